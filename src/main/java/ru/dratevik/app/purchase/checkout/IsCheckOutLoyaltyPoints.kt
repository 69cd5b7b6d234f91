/*
 * Predicate that is true only for CheckOutLoyaltyPoints instances; null and other types give
 * false.
 */
package ru.dratevik.app.purchase.checkout

import ru.dratevik.app.purchase.checkout.adapter.loyalty.model.CheckOutLoyaltyPoints

private val IsCheckOutLoyaltyPoints: (Any?) -> Boolean = {
    it is CheckOutLoyaltyPoints
}
