/*
 * Pairs a pharmacy id with its delivery options.
 */
package ru.dratevik.app.purchase.basket.interactor.lastpharmacy

data class LastPharmacyPickupStore(val pharmacyId: String, val deliveries: ArrayList<LastPharmacyPickupStoreDelivery>) {
    /**
     * Returns the first checked delivery, or else the last one; an empty list throws.
     */
    fun findCheckedDelivery(): LastPharmacyPickupStoreDelivery {
        return deliveries.firstOrNull { it.isChecked } ?: deliveries.last()
    }
}
