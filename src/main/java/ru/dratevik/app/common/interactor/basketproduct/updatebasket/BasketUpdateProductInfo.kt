/*
 * Carries one basket quantity change, with its old and new counts and the product details
 * analytics needs.
 */
package ru.dratevik.app.common.interactor.basketproduct.updatebasket

data class BasketUpdateProductInfo(
    val xmlId: String,
    val priceTypeId: Int,
    val newCount: Int,
    val oldCount: Int,
    val source: String,
    val price: Double?,
    val priceOld: Double?,
    val nameProduct: String,
    val categoriesPath: String,
)
