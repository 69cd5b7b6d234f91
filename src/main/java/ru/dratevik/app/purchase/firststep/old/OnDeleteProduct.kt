/*
 * Forwards a basket product deletion, with its price and quantity, as a DeleteProduct message
 * event.
 */
package ru.dratevik.app.purchase.firststep.old

internal suspend fun BasketFragmentViewModel.onDeleteProduct(
    productId: String,
    price: Double?,
    quantity: Int,
    productName: String
) {
    messageEvents.emit(DeleteProduct(productId, price, quantity, productName))
}
