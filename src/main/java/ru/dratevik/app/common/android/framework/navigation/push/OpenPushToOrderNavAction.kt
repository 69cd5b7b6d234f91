/*
 * A push-driven menu navigation into navigationOther that opens the orders list and then the
 * details of the order from the push.
 */
package ru.dratevik.app.common.android.framework.navigation.push

import androidx.core.os.bundleOf
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavActionMenu
import ru.dratevik.app.common.interactor.orderhistory.common.model.OrdersHistoryData

class OpenPushToOrderNavAction(
    val order: OrdersHistoryData.OrderHistory
) : NavActionMenu {

    override val id: Int
        get() = R.id.navigationOther

    /**
     * The two entries are listed as myOrdersFragment and then orderDetailsFragment, and only the
     * second carries the order, under NAV_ARGUMENTS. The whole list and its bundle are rebuilt on
     * every read.
     */
    override val ids: List<NavActionMenu.IDAndBundle>
        get() = listOf(
            NavActionMenu.IDAndBundle(R.id.myOrdersFragment, null),
            NavActionMenu.IDAndBundle(R.id.orderDetailsFragment, bundleOf("NAV_ARGUMENTS" to order)),
        )
}
