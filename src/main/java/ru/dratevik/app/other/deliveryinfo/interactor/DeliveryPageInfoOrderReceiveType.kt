package ru.dratevik.app.other.deliveryinfo.interactor

/**
 * The ways to receive an order that the delivery page describes.
 */
enum class DeliveryPageInfoOrderReceiveType {
    Delivery,
    DeliveryExpress,
    Pickup,
}
