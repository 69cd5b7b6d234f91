/*
 * Forwards a String to RecipientOrderData: kind 0 updates the recipient name, any other kind the
 * recipient phone.
 */
package ru.dratevik.app.purchase.checkout.adapter.holder

import ru.dratevik.app.purchase.checkout.adapter.model.RecipientOrderData

/** Text callbacks of [RecipientOrderViewHolder]; [kind] selects which callback of [recipientData] is forwarded to. */
class RecipientOrderCallbacks(private val recipientData: RecipientOrderData, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any? {
        // The cast runs before the branch, so a non-String argument throws ClassCastException for
        // every kind.
        val text = argument as String
        when (kind) {
            0 -> {
                recipientData.updateRecipientName(text)
                return Unit
            }
            else -> {
                recipientData.updateRecipientPhone(text)
                return Unit
            }
        }
    }
}
