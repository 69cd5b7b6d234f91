/*
 * Uses the navigationOther menu destination as its id and lists the orders screen as the single
 * nested target, with no bundle.
 */
package ru.dratevik.app.common.android.framework.navigation.common

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavActionMenu

class OpenOrdersListNavAction : NavActionMenu {
    override val id: Int
        get() = R.id.navigationOther
    override val ids: List<NavActionMenu.IDAndBundle>
        get() = listOf(NavActionMenu.IDAndBundle(R.id.myOrdersFragment, null))
}
