/*
 * Describes one delivery option; the interactor reads its fields to decide between checkout and
 * pickup.
 */
package ru.dratevik.app.purchase.basket.interactor.lastpharmacy

import ru.dratevik.app.common.model.enums.OrderReceiveType

data class LastPharmacyPickupStoreDelivery(
    val minPriceError: String?,
    val totalSum: Double,
    val availableCount: Int,
    val orderReceiveType: OrderReceiveType,
    val isChecked: Boolean,
    val allCount: Int
)
