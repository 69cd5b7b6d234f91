/*
 * Menu navigation action for the navigationOther item with a single pair: the discount points
 * history destination with no bundle.
 */
package ru.dratevik.app.common.android.framework.navigation.home

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavActionMenu

class OpenHomeToPointsHistoryNavAction : NavActionMenu {

    override val ids: List<NavActionMenu.IDAndBundle>
        get() = listOf(
            NavActionMenu.IDAndBundle(R.id.discountPointsHistoryFragment, null)
        )

    override val id: Int
        get() = R.id.navigationOther
}
