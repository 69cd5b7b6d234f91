/*
 * Hands products and pharmacy tile adapter data to mergeHeaderBody, returning its result as is.
 */
package ru.dratevik.app.catalog.discounts

import ru.dratevik.uikit.model.BaseAdapterData

internal fun DiscountViewModel.combineHeaderBody(products: List<BaseAdapterData>, pharmacyTilesAdapterData: List<BaseAdapterData>) =
    mergeHeaderBody(products, pharmacyTilesAdapterData)
