/*
 * Holds one product's price entry; priceOld, discount and dateExpired are nullable, while price
 * and maxQuantity are always present.
 */
package ru.dratevik.app.catalog.productdetails.interactor.product

data class PricesProductData constructor(
    val name: String,
    val xmlId: String,
    val imgSrc: String,
    val priceTypeID: Int,
    val price: Double,
    val priceOld: Double?,
    val discount: Double?,
    val maxQuantity: Int,
    val dateExpired: String?,
    val hasPrefix: Boolean
)
