/*
 * Starts onClickEditPickup in a coroutine through the view model's launch, so invoke returns
 * without waiting for it.
 */
package ru.dratevik.app.purchase.checkout

import kotlin.jvm.internal.AdaptedFunctionReference

internal class PickupInfoClickHandler(
    arity: Int,
    val receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : () -> Unit {

    override fun invoke() {
        val viewModel = receiver as CheckoutViewModel
        viewModel.launch { viewModel.onClickEditPickup() }
    }
}
