package ru.dratevik.app.purchase.checkout.adapter.holder

import ru.dratevik.app.purchase.checkout.adapter.model.RecipientOrderData

/** Text callbacks of [RecipientOrderViewHolder]; [kind] selects which callback of [recipientData] is forwarded to. */
class RecipientOrderCallbacks(private val recipientData: RecipientOrderData, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Both kinds expect a String. For kinds other than 0 the same value is passed on as the
        // phone.
        val recipientName = p1 as String
        when (kind) {
            0 -> {
                recipientData.updateRecipientName(recipientName)
                return Unit
            }
            else -> {
                recipientData.updateRecipientPhone(recipientName)
                return Unit
            }
        }
    }
}
