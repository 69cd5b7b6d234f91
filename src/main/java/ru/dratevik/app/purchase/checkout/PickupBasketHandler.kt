package ru.dratevik.app.purchase.checkout

import kotlin.jvm.internal.AdaptedFunctionReference
import ru.dratevik.app.purchase.checkout.adapter.model.PreOrderAllBasketType

/**
 * Forwards the three arguments unchanged to openMap on the receiver held by the function reference
 * base, which must be a CheckoutViewModel or the cast throws.
 */
internal class PickupBasketHandler protected constructor() :
    AdaptedFunctionReference(0, null, null, null, null, 0),
    (List<*>, PreOrderAllBasketType, Boolean) -> Unit {

    override fun invoke(items: List<*>, basketType: PreOrderAllBasketType, showAll: Boolean) {
        val viewModel = receiver as CheckoutViewModel
        viewModel.openMap(items, basketType, showAll)
    }
}
