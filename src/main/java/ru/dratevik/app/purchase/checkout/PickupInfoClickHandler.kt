package ru.dratevik.app.purchase.checkout

import kotlin.jvm.internal.AdaptedFunctionReference

internal class PickupInfoClickHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), () -> Unit {

    /**
     * Forwards the click to onClickEdit; the receiver must be a CheckoutViewModel.
     */
    override fun invoke() {
        val viewModel = receiver as CheckoutViewModel
        viewModel.onClickEdit()
    }
}
