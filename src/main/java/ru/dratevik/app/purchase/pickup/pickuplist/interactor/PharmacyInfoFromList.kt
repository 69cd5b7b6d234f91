package ru.dratevik.app.purchase.pickup.pickuplist.interactor

import ru.dratevik.app.purchase.pickup.choosepharmacydialogmulti.model.PharmacyOption

/**
 * One pharmacy row built by the remote source. workTime is null when the server sends no hours,
 * and empty when it sends fewer than five days.
 */
data class PharmacyInfoFromList(
    val pharmacyId: String,   // ID аптеки
    val iconUrl: String? = null,        // Ссылка на иконку аптеки
    val pharmacyName: String, // Название аптеки
    val addressPharmacy: String,        // Адрес аптеки
    val phonePharmacy: String?,         // Номер телефона аптеки
    val isFromLastOrder: Boolean,       // Аптека из прошлого заказа
    val isFavorite: Boolean,            // Аптека находится в Избранном
    val latitude: Double,               // Широта
    val longitude: Double,              // Долгота
    val workTime: String?,               // Аптека временами работы
    val pharmacyOption: PharmacyOption
)
