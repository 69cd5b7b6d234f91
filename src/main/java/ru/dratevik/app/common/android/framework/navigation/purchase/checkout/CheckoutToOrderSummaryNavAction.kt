/*
 * Goes from checkout to the order summary for one saved pre-order. The data may be null.
 */
package ru.dratevik.app.common.android.framework.navigation.purchase.checkout

import android.os.Bundle
import androidx.core.os.bundleOf
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction
import ru.dratevik.app.purchase.checkout.interactor.save.PreOrderSaveData

class CheckoutToOrderSummaryNavAction(data: PreOrderSaveData?) : NavAction {

    override val id: Int = R.id.action_orderFragment_to_orderSummaryFragment
    override val arguments: Bundle = bundleOf(
        KEY_ORDER_SUMMARY to data,
    )

    companion object {
        // This key is reused by the pay action, so the summary data sits under one name in both
        // bundles.
        const val KEY_ORDER_SUMMARY = "ORDER_SUMMARY"
    }
}
