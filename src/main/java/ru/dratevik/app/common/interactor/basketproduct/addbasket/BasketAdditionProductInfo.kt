/*
 * Product data passed to addProduct; every field feeds analytics, and xmlId and priceTypeId also
 * feed the basket update.
 */
package ru.dratevik.app.common.interactor.basketproduct.addbasket

import ru.dratevik.app.catalog.common.event.CollectionType

data class BasketAdditionProductInfo(
    val xmlId: String,
    val priceTypeId: Int,
    val source: String,
    val collectionType: CollectionType?,
    val isBundle: Boolean,
    val isAdvMetric: Boolean,
    val isAd: Boolean,
    val price: Double?,
    val priceOld: Double?,
    val nameProduct: String,
    val categoriesPath: String
)
