/*
 * Holds one points history entry; type, order type, points, creation time and balance name are
 * non-null, while order ID, availability start and expiration may be null.
 */
package ru.dratevik.app.other.discountpoints.interactor

data class DiscountPointsHistoryItem(
    val type: DiscountPointsType,
    val orderType: DiscountPointsOrderType,
    val points: Int,
    val createdAt: String,
    val balanceName: String,
    val orderID: String?,
    val availableFrom: String?,
    val expiration: String?,
)
