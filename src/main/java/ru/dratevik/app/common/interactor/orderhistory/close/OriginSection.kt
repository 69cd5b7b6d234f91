package ru.dratevik.app.common.interactor.orderhistory.close

/**
 * The screen an order is cancelled from.
 */
enum class OriginSection {
    Cart,
    Order,
}
