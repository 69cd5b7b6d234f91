package ru.dratevik.app.catalog.promolist.interactor

/**
 * A promo card's kind as the list shows it: SIMPLE opens the promo's details, OFFLINE is a
 * pharmacy-only promo.
 */
enum class PromoTypeResult {
    SIMPLE,
    OFFLINE,
}
