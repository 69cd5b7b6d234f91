package ru.dratevik.app.common.android.framework.navigation.myorder

import android.os.Bundle

import androidx.core.os.bundleOf

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction
import ru.dratevik.app.other.order.orderdetailmapinfo.OrderDetailsMapData

class MyOrderDetailsToOrderDetailsMap(
    orderDetailsMapData: OrderDetailsMapData
) : NavAction {
    /**
     * The map screen reads its data under "NAV_ARGUMENTS"; the bundle is created once per action.
     */
    private val arguments = bundleOf(
        "NAV_ARGUMENTS" to orderDetailsMapData
    )

    override fun getId(): Int = R.id.action_orderDetailsFragment_to_orderDetailsMapInfoFragment

    override fun getArguments(): Bundle = arguments
}
