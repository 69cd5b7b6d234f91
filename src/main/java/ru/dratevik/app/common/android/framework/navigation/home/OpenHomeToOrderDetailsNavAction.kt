/*
 * Menu navigation action for the navigationOther item listing, in order, my orders without a
 * bundle and then order details, which gets the OrderHistory under NAV_ARGUMENTS.
 */
package ru.dratevik.app.common.android.framework.navigation.home

import androidx.core.os.bundleOf
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavActionMenu
import ru.dratevik.app.common.interactor.orderhistory.common.model.OrdersHistoryData

class OpenHomeToOrderDetailsNavAction(
    val data: OrdersHistoryData.OrderHistory
) : NavActionMenu {

    /**
     * The list and its bundle are rebuilt on every read.
     */
    override val ids: List<NavActionMenu.IDAndBundle>
        get() = listOf(
            NavActionMenu.IDAndBundle(R.id.myOrdersFragment, null),
            NavActionMenu.IDAndBundle(R.id.orderDetailsFragment, bundleOf("NAV_ARGUMENTS" to data))
        )

    override val id: Int
        get() = R.id.navigationOther
}
