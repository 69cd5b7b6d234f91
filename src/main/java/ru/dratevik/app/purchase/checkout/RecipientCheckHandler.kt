/*
 * Stores whether the recipient should be saved and mirrors the flag into every RecipientOrderData
 * item with a retrying compare-and-set. It then recomputes whether submit is enabled.
 */
package ru.dratevik.app.purchase.checkout

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.dratevik.app.purchase.checkout.adapter.model.RecipientOrderData

internal class RecipientCheckHandler(
    arity: Int,
    val receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        val viewModel = receiver as CheckoutViewModel
        val saveRecipient = viewModel.saveRecipient
        saveRecipient.set(checked)
        val flow = viewModel.itemsState
        do {
            val current = flow.value
            // The copied flag is read back from saveRecipient rather than taken from the argument.
            // There is no unchanged-value check, so every call rewrites the list.
            val updated = current.map { data ->
                if (data is RecipientOrderData) data.copy(isCheckedRecipient = saveRecipient.get()) else data
            }
        } while (!flow.compareAndSet(current, updated))
        viewModel.updateSubmitEnabled()
    }
}
