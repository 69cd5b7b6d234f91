/*
 * Holds one region's delivery page: its name, the ways to receive an order, and the payment and
 * return sections.
 */
package ru.dratevik.app.other.deliveryinfo.interactor

data class DeliveryPageInfo(
    val regionName: String,
    val orderReceive: List<DeliveryPageInfoOrderReceive>,
    val payment: DeliveryPageInfoItem,
    val returnProduct: DeliveryPageInfoItem,
)
