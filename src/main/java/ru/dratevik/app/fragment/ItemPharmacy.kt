/*
 * Holds one pharmacy's full details. phones and paymentTypes may be null, and phones may also
 * contain null entries, while workTimeFragment is required.
 */
package ru.dratevik.app.fragment

data class ItemPharmacy(
    val __typename: String,
    val id: String,
    val name: String,
    val address: String,
    val isDratevik: Boolean,
    val isFavorite: Boolean,
    val isFromLastOrder: Boolean,
    val isDoublePoints: Boolean,
    val lat: Double,
    val long: Double,
    val phones: List<String?>?,
    val paymentTypes: List<ru.dratevik.app.type.PharmacyPaymentType>?,
    val workTimeFragment: WorkTimeFragment,
)
