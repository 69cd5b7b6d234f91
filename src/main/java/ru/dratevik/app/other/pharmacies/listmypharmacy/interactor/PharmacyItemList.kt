/*
 * Models one pharmacy row with its working hours, plus read-only extension aliases that expose the
 * same fields under other names.
 */
package ru.dratevik.app.other.pharmacies.listmypharmacy.interactor

data class PharmacyItemList(
    val pharmacyID: String?,
    val namePharmacy: String?,
    val address: String?,
    var isFavorite: Boolean,
    val distance: String?,
    val timeWorkPharmacyList: ArrayList<TimeWorkPharmacy>,
) {
    data class TimeWorkPharmacy(
        val title: String,
        val open: String,
        val close: String
    )
}

// The list screen reads the item under these names.
val PharmacyItemList.name: String? get() = namePharmacy

/**
 * Returns the same ArrayList instance, so changes made through it alter the item's own list.
 */
val PharmacyItemList.timeWork: ArrayList<PharmacyItemList.TimeWorkPharmacy> get() = timeWorkPharmacyList

val PharmacyItemList.TimeWorkPharmacy.startTime: String get() = open

val PharmacyItemList.TimeWorkPharmacy.endTime: String get() = close
