package ru.dratevik.app.common.model.enums

/** How an order reaches the buyer; the constant names match the backend's receive types. */
enum class OrderReceiveType {
    courier,
    pickup,
    booking,
    hub,
    split;

    fun isCourier(): Boolean = this == courier

    fun isDelivery(): Boolean = this == courier
}
