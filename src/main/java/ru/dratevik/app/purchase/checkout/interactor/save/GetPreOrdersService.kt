/*
 * Request fields (phone, host, region, card) for loading a card's saved orders.
 */
package ru.dratevik.app.purchase.checkout.interactor.save

data class GetPreOrdersService(
    val userPhone: String,
    val urlHost: String,
    val regionCode: String,
    val cardId: String
) {
    companion object
}
