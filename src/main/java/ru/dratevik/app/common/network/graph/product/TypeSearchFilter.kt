package ru.dratevik.app.common.network.graph.product

/**
 * The product list a filter belongs to.
 */
enum class TypeSearchFilter {
    CATALOG,
    SEARCH,
    PROMO_LIST,
    EXPIRED,
    DISCOUNTS,
    EVENT,
}
