/*
 * Opens the list of products in an order from the order summary, passing the order id and its
 * saved summary.
 */
package ru.dratevik.app.common.android.framework.navigation.purchase.summary

import androidx.core.os.bundleOf
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction
import ru.dratevik.app.purchase.checkout.interactor.save.PreOrderSaveData

class OrderSummaryToProductsInOrderAction(
    orderId: String,
    orderSummary: PreOrderSaveData
) : NavAction {

    override val id: Int
        get() = R.id.action_orderSummaryFragment_to_productsInOrder

    /**
     * Both values are packed once at construction, under ORDER_ID as a String and under
     * ORDER_SUMMARY as the PreOrderSaveData object.
     */
    override val arguments = bundleOf(
        "ORDER_ID" to orderId,
        "ORDER_SUMMARY" to orderSummary
    )

    companion object
}
