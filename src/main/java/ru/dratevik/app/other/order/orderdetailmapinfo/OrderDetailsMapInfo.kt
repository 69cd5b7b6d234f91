/*
 * Models what the order map info shows as one of two cases, pickup at a pharmacy or delivery, each
 * carrying coordinates. isPickup and isDelivery are fixed per case and always opposite, so a
 * caller can branch on a flag instead of a type check.
 */
package ru.dratevik.app.other.order.orderdetailmapinfo

import ru.dratevik.app.common.android.ui.hidable.Hidable

sealed interface OrderDetailsMapInfo {

    val isPickup: Boolean
    val isDelivery: Boolean
    val coordinates: SingleCoordinates

    /**
     * Pickup case: metro, work time and phones are wrapped in Hidable, while pharmacyAddress is a
     * plain nullable string.
     */
    data class PickupInfo(
        val pharmacyName: String,
        val isFavorite: Boolean,
        val pharmacyAddress: String?,
        val isAvailableCashPay: Boolean,
        val isAvailableCardPay: Boolean,
        val metro: Hidable<String>,
        val workTime: Hidable<String>,
        val phones: Hidable<CharSequence>,
        override val coordinates: SingleCoordinates,
    ) : OrderDetailsMapInfo {
        override val isPickup: Boolean get() = true
        override val isDelivery: Boolean get() = false
    }

    data class DeliveryInfo(
        val deliveryInfo: String?,
        override val coordinates: SingleCoordinates,
    ) : OrderDetailsMapInfo {
        override val isPickup: Boolean get() = false
        override val isDelivery: Boolean get() = true
    }
}
