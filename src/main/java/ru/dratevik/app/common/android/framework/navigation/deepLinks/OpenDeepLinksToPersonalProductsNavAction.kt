/*
 * Opens the personal products screen under the favorite menu tab with no arguments, and builds a
 * new one-item list on every read.
 */
package ru.dratevik.app.common.android.framework.navigation.deepLinks

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavActionMenu

class OpenDeepLinksToPersonalProductsNavAction() : NavActionMenu {

    override val id: Int = R.id.navigationFavorite

    override val ids: List<NavActionMenu.IDAndBundle>
        get() = listOf(NavActionMenu.IDAndBundle(R.id.personalProductsFragment, null))
}
