/*
 * Holds one pharmacy's pickup checkout details: delivery options, identity, address, optional
 * distance and working-hours text.
 */
package ru.dratevik.app.purchase.checkout.interactor.verification

data class PickupStoreCheckout(
    val itemsType: ArrayList<OrderVerificationResult.PharmacyDeliveryInfo>,
    val pharmacyId: String,
    val pharmacyName: String,
    val isLastOrder: Boolean,
    val address: String,
    val distance: Float?,
    val timeWork : String
)
