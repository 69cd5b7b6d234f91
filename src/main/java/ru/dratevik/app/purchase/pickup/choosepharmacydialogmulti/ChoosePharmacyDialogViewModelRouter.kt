/*
 * Declares the suspending navigation call that moves from pharmacy choice to checkout with the
 * order data, receive type and an optional checkout flag.
 */
package ru.dratevik.app.purchase.pickup.choosepharmacydialogmulti

import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.purchase.checkout.interactor.verification.SelectPharmacyOrderData

interface ChoosePharmacyDialogViewModelRouter {
    suspend fun openCheckout(
        orderData: SelectPharmacyOrderData,
        source: OrderReceiveType,
        checkout: Boolean?
    )
}
