/*
 * Describes one way to receive an order; the three nullable fields carry whatever the query
 * returned, and description holds title/text pairs.
 */
package ru.dratevik.app.other.deliveryinfo.interactor

data class DeliveryPageInfoOrderReceive(
    val type: DeliveryPageInfoOrderReceiveType,
    val isAvailable: Boolean,
    val cost: String,
    val minOrder: String,
    val freeDelivery: String?,
    val deliveryTime: String?,
    val deliveryIntervals: String?,
    val description: List<Pair<String, String>>,
)
