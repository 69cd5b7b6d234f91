/*
 * Pairs the favorite menu id with an empty ids list, so no further destination is named after
 * selecting that tab.
 */
package ru.dratevik.app.common.android.framework.navigation.deepLinks

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavActionMenu

class FavoriteMenuSelectNavAction : NavActionMenu {
    override val id: Int = R.id.navigationFavorite
    override val ids = listOf<NavActionMenu.IDAndBundle>()
}
