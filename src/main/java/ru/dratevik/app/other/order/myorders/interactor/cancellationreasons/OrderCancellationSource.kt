package ru.dratevik.app.other.order.myorders.interactor.cancellationreasons

/**
 * Where an order is being cancelled from, which decides the list of reasons the server offers.
 */
enum class OrderCancellationSource {
    Cart,
    Order,
}
