/*
 * Plain value holder of a product's ids, name and nullable price.
 */
package ru.dratevik.app.purchase.basket

data class DeleteProduct(
    val xmlId: String,
    val price: Double?,
    val priceTypeId: Int,
    val name: String
)
