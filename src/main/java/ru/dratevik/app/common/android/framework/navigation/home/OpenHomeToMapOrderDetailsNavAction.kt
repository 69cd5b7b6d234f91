/*
 * Menu navigation action for the navigationOther item that lists two destination-and-bundle pairs
 * in order: my orders with no bundle, then the order map info screen with the OrderDetailsMapData.
 */
package ru.dratevik.app.common.android.framework.navigation.home

import androidx.core.os.bundleOf
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavActionMenu
import ru.dratevik.app.other.order.orderdetailmapinfo.OrderDetailsMapData

class OpenHomeToMapOrderDetailsNavAction(
    val data: OrderDetailsMapData
) : NavActionMenu {

    /**
     * Built anew on each read.
     */
    override val ids: List<NavActionMenu.IDAndBundle>
        get() = listOf(
            NavActionMenu.IDAndBundle(R.id.myOrdersFragment, null),
            NavActionMenu.IDAndBundle(
                R.id.orderDetailsMapInfoFragment,
                bundleOf("NAV_ARGUMENTS" to data)
            )
        )

    override val id: Int
        get() = R.id.navigationOther
}
