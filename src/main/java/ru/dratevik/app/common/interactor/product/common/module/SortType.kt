package ru.dratevik.app.common.interactor.product.common.module

/**
 * A product list order; sortField is the key the remote sources send, none for the default order.
 */
enum class SortType(val sortField: String?) {
    DEFAULT(null),
    PRICE("price"),
    RATING("rating"),
}
