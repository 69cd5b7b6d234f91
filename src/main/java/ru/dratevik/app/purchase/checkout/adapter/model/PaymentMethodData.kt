package ru.dratevik.app.purchase.checkout.adapter.model

import androidx.annotation.LayoutRes
import ru.dratevik.app.R
import ru.dratevik.app.common.model.enums.PaymentMethod
import ru.dratevik.uikit.model.BaseAdapterData

data class PaymentMethodData(
    val type: PaymentMethod,
    val isSelect: Boolean,
    val enable: Boolean,
    val isPickup: Boolean,
    val isNewPharmacyPayIcon: Boolean,
    val selectPay: ((PaymentMethod) -> Unit),
) : BaseAdapterData {
    private val typeId: String = PaymentMethodData::class.simpleName.toString()
    @LayoutRes override fun getType() = R.layout.item_layout_payment_method
    override fun getId(): String = typeId
    override fun getKey(): String = getId()

    /**
     * These when expressions are exhaustive over the enum, so a new PaymentMethod value fails
     * compilation until cornerRadius and inset both handle it.
     */
    val cornerRadius = when (type) {
        PaymentMethod.CARD_ONLINE -> 4f
        PaymentMethod.ONLINE_PAY_SBP -> 4f
        PaymentMethod.CARD_ONLINE_APPLE_PAY -> 4f
        PaymentMethod.NO_PAYMENT -> 0f
        PaymentMethod.CARD_DELIVERY_TERMINAL -> 0f
        PaymentMethod.CASH -> 4f
    }
    /**
     * The inset is 2 only when online card, SBP, Apple Pay or cash is selected, and 0 in every
     * other case.
     */
    val inset = when (type) {
        PaymentMethod.CARD_ONLINE,
        PaymentMethod.ONLINE_PAY_SBP,
        PaymentMethod.CARD_ONLINE_APPLE_PAY,
        PaymentMethod.CASH -> {
            if (isSelect) {
                2
            } else {
                0
            }
        }
        PaymentMethod.NO_PAYMENT -> 0
        PaymentMethod.CARD_DELIVERY_TERMINAL -> 0
    }
}
