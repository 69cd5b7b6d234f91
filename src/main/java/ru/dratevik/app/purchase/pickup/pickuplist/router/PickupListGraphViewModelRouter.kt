/*
 * Extends the pickup router contract with one suspending call that opens checkout, taking the
 * selected pharmacy order data and the order receive type.
 */
package ru.dratevik.app.purchase.pickup.pickuplist.router

import ru.dratevik.app.purchase.pickup.common.router.PickupViewModelRouter
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.purchase.checkout.interactor.verification.SelectPharmacyOrderData

interface PickupListGraphViewModelRouter : PickupViewModelRouter {
    suspend fun openCheckout(
        selectPharmacyOrderData: SelectPharmacyOrderData,
        receiveType: OrderReceiveType
    )
}
