/*
 * Carries what removing one product from the basket needs: basket identifiers plus analytics
 * fields.
 */
package ru.dratevik.app.common.interactor.basketproduct.deletebasket

data class BasketDeletionProductInfo(
    val xmlId: String,
    val priceTypeId: Int,
    val source: String,
    val price: Double?,
    val priceOld: Double?,
    val nameProduct: String,
    val categoriesPath: String?,
)
