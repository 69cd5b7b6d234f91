/*
 * Price and sale helpers for a search result item. They work on lastPrice, price and the prices
 * entries, using each entry's isChecked, isExpiring and quantity.
 */
package ru.dratevik.app.common.interactor.product.common.module

/**
 * Gives a sale only when a checked expiring price exists and lastPrice exceeds price. For example,
 * lastPrice 120 and price 100 give IsgSale(120, 20).
 */
fun GoodInSearch.calculateIsgSale(): IsgSale? {
    val priceLast = lastPrice ?: return null

    if (prices?.any { it.isChecked && it.isExpiring } != true) return null

    if (priceLast == 0.0) return null
    (priceLast - (price ?: return null)).run {
        return if (this > 0) {
            IsgSale(priceLast, this)
        } else {
            null
        }
    }
}

fun GoodInSearch.calculatePriceSale(): IsgSale? {
    // Needs exactly two entries. A checked non-expiring entry supplies the sale directly;
    // otherwise a first price of 150 and a last price of 120 give IsgSale(150, 30).
    if (prices == null || prices.size != 2) return null
    val priceForSale = prices.firstOrNull { it.isChecked }

    return if (priceForSale != null && !priceForSale.isExpiring) {
        return IsgSale(priceForSale.priceOld ?: 0.0, priceForSale.discounts ?: 0.0)
    } else {
        val priceFirst = prices.first().price ?: 0.0
        val priceLast = prices.last().price ?: 0.0
        if (priceFirst - priceLast > 0) {
            IsgSale(priceFirst, priceFirst - priceLast)
        } else {
            null
        }
    }
}

fun GoodInSearch.areAllPricesActive(): Boolean {
    val prices = prices
    return prices?.all { it.isExpiring } ?: false
}

fun GoodInSearch.hasAnyPriceAvailable(): Boolean {
    val prices = prices
    return prices?.any { it.isExpiring } ?: false
}

fun GoodInSearch.hasPositiveEdgePrices(): Boolean {
    val prices = prices
    return if (prices != null && prices.size == 2) {
        val priceFirst = prices.first().quantity ?: 0
        val priceLast = prices.last().quantity ?: 0

        priceFirst > 0 && priceLast > 0
    } else {
        false
    }
}

/**
 * Matches on the exact title string, so any change to the badge text stops the match.
 */
fun GoodInSearch.hasTextBadge(): Boolean{
    return badges.any { badge -> badge is Badge.TextBadge && badge.title == "Срок годности" }
}
