/*
 * Input for one basket decrease: item keys, the quantity before the change, and details reported
 * to analytics.
 */
package ru.dratevik.app.common.interactor.basketproduct.decrementbasket

data class BasketDecreaseProductInfo(
    val xmlId: String,
    val priceTypeId: Int,
    val oldQuantity:Int,
    val source: String,
    val price: Double?,
    val priceOld: Double?,
    val nameProduct: String,
    val categoriesPath: String
)
