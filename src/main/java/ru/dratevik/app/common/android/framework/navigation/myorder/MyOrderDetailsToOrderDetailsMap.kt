/*
 * Navigation action from order details to the order map info screen. It stores the map data under
 * "NAV_ARGUMENTS" in a Bundle built once when the action is created.
 */
package ru.dratevik.app.common.android.framework.navigation.myorder

import android.os.Bundle

import androidx.core.os.bundleOf

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction
import ru.dratevik.app.other.order.orderdetailmapinfo.OrderDetailsMapData

class MyOrderDetailsToOrderDetailsMap(
    orderDetailsMapData: OrderDetailsMapData
) : NavAction {
    override val arguments: Bundle = bundleOf(
        "NAV_ARGUMENTS" to orderDetailsMapData
    )

    override val id: Int get() = R.id.action_orderDetailsFragment_to_orderDetailsMapInfoFragment

}
