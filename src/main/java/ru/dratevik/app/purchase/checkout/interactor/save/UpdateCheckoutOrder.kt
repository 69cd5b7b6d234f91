/*
 * Result of updating the checkout pre-order, carrying only a card id.
 */
package ru.dratevik.app.purchase.checkout.interactor.save

data class UpdateCheckoutOrder(val cardId: String)
