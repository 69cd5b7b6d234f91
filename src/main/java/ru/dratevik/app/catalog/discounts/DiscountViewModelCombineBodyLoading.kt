/*
 * Forwards the products and the loading flag to mergeBodyLoading, returning its result.
 */
package ru.dratevik.app.catalog.discounts

import ru.dratevik.uikit.model.BaseAdapterData

internal fun DiscountViewModel.combineBodyLoading(products: List<BaseAdapterData>, isProductsLoading: Boolean) =
    mergeBodyLoading(products, isProductsLoading)
