/*
 * Input for adding one unit of a product: current quantity, basket identifiers and analytics
 * fields.
 */
package ru.dratevik.app.common.interactor.basketproduct.incrementbasket

data class BasketIncreaseProductInfo(
    val xmlId: String,
    val priceTypeId: Int,
    val oldQuantity: Int,
    val source: String,
    val price: Double?,
    val priceOld: Double?,
    val nameProduct: String,
    val categoriesPath: String?,
)
