/*
 * Navigation action that opens R.id.orderDetailsFragment and passes the selected order history
 * entry under "NAV_ARGUMENTS", built once at construction.
 */
package ru.dratevik.app.common.android.framework.navigation.myorder

import android.os.Bundle

import androidx.core.os.bundleOf

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction
import ru.dratevik.app.common.interactor.orderhistory.common.model.OrdersHistoryData

class OrderDetails(
    order: OrdersHistoryData.OrderHistory
) : NavAction {
    override val arguments: Bundle = bundleOf("NAV_ARGUMENTS" to order)

    override val id: Int get() = R.id.orderDetailsFragment

}
