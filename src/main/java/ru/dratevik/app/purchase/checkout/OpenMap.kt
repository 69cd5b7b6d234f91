/*
 * Emits navigation to the pickup editing screen, after building a local list of strings from the
 * basket type and the onlyDratevik flag.
 */
package ru.dratevik.app.purchase.checkout

import ru.dratevik.app.common.android.framework.fragment.FilterPharmacyType
import ru.dratevik.app.common.android.framework.navigation.purchase.checkout.CheckoutToEditPickupNavAction
import ru.dratevik.app.purchase.checkout.adapter.model.PreOrderAllBasketType

suspend fun CheckoutViewModel.openMap(preOrderAllBasketType: PreOrderAllBasketType, onlyDratevik: Boolean) {
    // The collected flags are not passed to the navigation action.
    val flags = mutableListOf<String>()

    // With ALL_BASKET and onlyDratevik both set, the list ends up as ["available", "dratevik"], in
    // that order.
    if (preOrderAllBasketType == PreOrderAllBasketType.ALL_BASKET) {
        FilterPharmacyType.DRATEVIK
        flags.add("available")
    }

    if (onlyDratevik) {
        FilterPharmacyType.DRATEVIK
        flags.add("dratevik")
    }
    router.navActionFlow.emit(CheckoutToEditPickupNavAction())
}
