/*
 * Forwards the products and untyped favorites list to mergeBodyFavorite, returning its result.
 */
package ru.dratevik.app.catalog.discounts

import ru.dratevik.uikit.model.BaseAdapterData

internal fun DiscountViewModel.combineBodyFavorite(products: List<BaseAdapterData>, favoriteProducts: List<*>) =
    mergeBodyFavorite(products, favoriteProducts)
