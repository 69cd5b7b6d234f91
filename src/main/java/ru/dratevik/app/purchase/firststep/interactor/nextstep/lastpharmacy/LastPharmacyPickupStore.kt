/*
 * Pairs a pharmacy id with its delivery options. findCheckedDelivery picks the first checked
 * option, falls back to the first one, and throws on an empty list.
 */
package ru.dratevik.app.purchase.firststep.interactor.nextstep.lastpharmacy

data class LastPharmacyPickupStore(
    val pharmacyId: String,
    val deliveries: ArrayList<LastPharmacyPickupStoreDelivery>
) {
    fun findCheckedDelivery(): LastPharmacyPickupStoreDelivery {
        return deliveries.firstOrNull { it.isChecked } ?: deliveries.first()
    }
}
