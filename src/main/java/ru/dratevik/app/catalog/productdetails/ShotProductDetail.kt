/*
 * Immutable summary of the current product: its ids, name, category path, pricing, quantity limit
 * and flags.
 */
package ru.dratevik.app.catalog.productdetails

data class ShotProductDetail(
    val xmlId: String,
    val name: String,
    val categoriesPath: String,
    val priceTypeId: Int,
    val price: Double,
    val priceOld: Double?,
    val maxQuantity: Int,
    val isBundle: Boolean,
    val isOnlyIsg:Boolean ,
    val newCode: String?
)
