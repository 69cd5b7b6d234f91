/*
 * Holds one pharmacy's details for the cart pharmacy list: identity, address, phone, location,
 * opening hours, favourite and last-order flags, and payment options.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.pharmacieslist

import ru.dratevik.app.purchase.pickup.choosepharmacydialogmulti.model.PharmacyOption

data class PharmacyInfoFromList(
    val pharmacyId: String,
    val iconUrl: String? = null,
    val pharmacyName: String,
    val addressPharmacy: String,
    val phonePharmacy: String?,
    val isFromLastOrder: Boolean,
    val isFavorite: Boolean,
    val latitude: Double,
    val longitude: Double,
    val workTime: String?,
    val pharmacyOption: PharmacyOption
)
