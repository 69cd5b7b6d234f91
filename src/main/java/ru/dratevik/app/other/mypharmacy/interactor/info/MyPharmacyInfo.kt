package ru.dratevik.app.other.mypharmacy.interactor.info

import ru.dratevik.app.common.entity.Phone

/**
 * One pharmacy's details for the info sheet. distance is null while the user location is unknown.
 */
data class MyPharmacyInfo(
    val name: String,
    val address: String,
    val phones: List<Phone>,
    val id: String,
    val payTypes: List<MyPharmacyPayType>,
    val isFavorite: Boolean,
    val workTime: String,
    val distance: Float?,
    val lat: Double,
    val longitude: Double,
) {
    enum class MyPharmacyPayType {
        CardPayOption,
        CashPayOption,
        PharmacyOption,
    }
}
