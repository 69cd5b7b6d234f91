/*
 * Describes one delivery option: its receive type, sum, available and total counts, checked flag
 * and a nullable minimum-price error.
 */
package ru.dratevik.app.purchase.firststep.interactor.nextstep.lastpharmacy

import ru.dratevik.app.common.model.enums.OrderReceiveType

data class LastPharmacyPickupStoreDelivery(
    val minPriceError: String?,
    val totalSum: Double,
    val availableCount: Int,
    val orderReceiveType: OrderReceiveType,
    val isChecked: Boolean,
    val allCount: Int
)
