/*
 * Forwards one input argument to AuthCheckoutData by kind: kind 0 validates a phone number and
 * returns the result, any other kind opens the agreement dialog and returns Unit.
 */
package ru.dratevik.app.purchase.checkout.adapter.holder

import android.text.Editable
import ru.dratevik.app.common.model.formatters.toStringOrEmpty
import ru.dratevik.app.purchase.checkout.adapter.model.AuthCheckoutData

/** Input callbacks of [AuthOrderViewHolder]; [kind] selects which callback of [authData] is forwarded to. */
class AuthOrderInputHandler(private val authData: AuthCheckoutData, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> {
                // The argument must be an Editable here; toStringOrEmpty turns it into the phone
                // string passed on.
                val phone = toStringOrEmpty(argument as Editable)
                return authData.validationNumber(phone)
            }
            else -> {
                authData.openDialogAgree(argument as String)
                return Unit
            }
        }
    }
}
