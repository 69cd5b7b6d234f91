/*
 * Checkout payment-method row whose corner radius and inset follow from the method and selection
 * state; both whens cover every PaymentMethod, so a new method needs a branch in each.
 */
package ru.dratevik.app.purchase.checkout.adapter.model

import androidx.annotation.LayoutRes
import ru.dratevik.app.R
import ru.dratevik.app.common.model.enums.PaymentMethod
import ru.dratevik.uikit.model.BaseAdapterData

data class PaymentMethodData(
    val paymentType: PaymentMethod,
    val isSelect: Boolean,
    val enable: Boolean,
    val isPickup: Boolean,
    val isNewPharmacyPayIcon: Boolean,
    val selectPay: ((PaymentMethod) -> Unit),
) : BaseAdapterData {
    private val typeId: String = PaymentMethodData::class.simpleName.toString()
    @get:LayoutRes override val type = R.layout.item_layout_payment_method
    override val id: String get() = typeId
    override val key: String get() = id

    /**
     * 4f for online, googlepay, applepay and cash; 0f for pharmacy and card.
     */
    val cornerRadius = when (paymentType) {
        PaymentMethod.online -> 4f
        PaymentMethod.googlepay -> 4f
        PaymentMethod.applepay -> 4f
        PaymentMethod.pharmacy -> 0f
        PaymentMethod.card -> 0f
        PaymentMethod.cash -> 4f
    }
    val inset = when (paymentType) {
        PaymentMethod.online,
        PaymentMethod.googlepay,
        PaymentMethod.applepay,
        PaymentMethod.cash -> {
            // Only these four methods get inset 2, and only while selected: selected cash gives
            // radius 4f and inset 2, selected card gives 0f and 0.
            if (isSelect) {
                2
            } else {
                0
            }
        }
        PaymentMethod.pharmacy -> 0
        PaymentMethod.card -> 0
    }
}
