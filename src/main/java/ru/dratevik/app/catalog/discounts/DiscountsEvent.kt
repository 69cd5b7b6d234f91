package ru.dratevik.app.catalog.discounts

/**
 * Implementations must be declared in this module and package, because the interface is sealed.
 */
sealed interface DiscountsEvent {
    val eventParams: HashMap<String, String>
}
