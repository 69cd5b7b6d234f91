/*
 * Immutable value holding a product's xmlId, optional price, price type id and name.
 */
package ru.dratevik.app.purchase.firststep.old

data class DeleteProduct(
    val xmlId: String,
    val price: Double?,
    val priceTypeId: Int,
    val name: String,
)
