/*
 * Goes from checkout to the order summary for several orders. It shares the destination of the
 * single-order summary action.
 */
package ru.dratevik.app.common.android.framework.navigation.purchase.checkout

import android.os.Bundle
import androidx.core.os.bundleOf
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction
import ru.dratevik.app.purchase.checkout.interactor.save.MultiOrders

class CheckoutToMultiOrderSummaryNavAction(orderSummary: MultiOrders) : NavAction {

    override val id: Int = R.id.action_orderFragment_to_orderSummaryFragment
    /**
     * The true flag is what lets the shared summary screen tell this bundle apart from a
     * single-order one.
     */
    override val arguments: Bundle = bundleOf(
        KEY_IS_MULTI_ORDER_SUMMARY to true,
        KEY_MULTI_ORDER_SUMMARY to orderSummary,
    )

    /**
     * The keys are public constants so the receiving screen reads exactly the names written here.
     */
    companion object {
        const val KEY_IS_MULTI_ORDER_SUMMARY = "IS_MULTI_ORDER_SUMMARY"
        const val KEY_MULTI_ORDER_SUMMARY = "MULTI_ORDER_SUMMARY"
    }
}
