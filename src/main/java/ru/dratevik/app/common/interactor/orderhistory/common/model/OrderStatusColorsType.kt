/*
 * Four colour kinds for an order status, Unknown included, without values.
 */
package ru.dratevik.app.common.interactor.orderhistory.common.model

enum class OrderStatusColorsType {
    Normal,
    Success,
    Danger,
    Unknown,
}
