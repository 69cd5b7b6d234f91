/*
 * Points a deep link at the home menu tab and then at the promos list screen, passing a null
 * bundle.
 */
package ru.dratevik.app.common.android.framework.navigation.deepLinks

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavActionMenu

class OpenDeepLinksToAllPromoNavAction() : NavActionMenu {
    override val id: Int = R.id.navigationHome
    override val ids: List<NavActionMenu.IDAndBundle>
        get() = listOf(NavActionMenu.IDAndBundle(R.id.promosListFragment, null))
}
