/*
 * Opens the discounts screen under the home menu tab with no arguments, and rebuilds the ids list
 * on each read.
 */
package ru.dratevik.app.common.android.framework.navigation.deepLinks

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavActionMenu

class OpenDeepLinksToDiscountsNavAction(
) : NavActionMenu {
    override val id: Int = R.id.navigationHome
    override val ids: List<NavActionMenu.IDAndBundle>
        get() = listOf(NavActionMenu.IDAndBundle(R.id.discountsFragment, null))
}
