/*
 * Holds the product fields that analytics events need. Prices and the category path are nullable,
 * and trackProductCountChange sends nulls as 0.0 or an empty string.
 */
package ru.dratevik.app.common.android.framework.viewmodel.product.event

import ru.dratevik.app.catalog.common.event.CollectionType

data class ShortProductInfoForEvent(
        val price: Double?,
        val priceOld: Double?,
    val nameProduct: String,
        val categoriesPath: String?,
    val xmlId: String,
        val alias: String?,
    val priceTypeId: Int,
    val isBundle: Boolean,
        val isAd: Boolean,
        val collectionType: CollectionType?,
) {
    companion object
}
