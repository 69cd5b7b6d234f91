/*
 * Goes from checkout to the card payment screen. It carries the payment form URL and the pre-order
 * data, either of which may be null.
 */
package ru.dratevik.app.common.android.framework.navigation.purchase.checkout

import android.os.Bundle
import androidx.core.os.bundleOf
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction
import ru.dratevik.app.purchase.checkout.interactor.save.PreOrderSaveData

class CheckoutToPayNavAction(
    formUrl: String?,
    data: PreOrderSaveData?,
) : NavAction {

    /**
     * This id names the destination itself rather than an action, unlike the other actions here.
     */
    override val id: Int = R.id.cardPayFragment
    override val arguments: Bundle = bundleOf(
        KEY_FORM_URL to formUrl,
        CheckoutToOrderSummaryNavAction.KEY_ORDER_SUMMARY to data,
    )

    companion object {
        const val KEY_FORM_URL = "formUrl"
    }
}
