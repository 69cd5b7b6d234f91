/*
 * Predicate that is true only for LoyaltyOrderData instances; null and other types give false.
 */
package ru.dratevik.app.purchase.checkout

import ru.dratevik.app.purchase.checkout.adapter.model.LoyaltyOrderData

private val IsLoyaltyOrderData: (Any?) -> Boolean = {
    it is LoyaltyOrderData
}
