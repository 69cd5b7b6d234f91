/*
 * One basket row: a product's xmlId, its price type and its quantity.
 */
package ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.basketcount

data class BasketCount(
    val xmlId: String,
    val priceTypeId: Int,
    val quantity: Int
)
