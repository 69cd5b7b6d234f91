/*
 * Passes the products and untyped basket updates straight to mergeBodyBasketCount, returning its
 * result.
 */
package ru.dratevik.app.catalog.discounts

import ru.dratevik.uikit.model.BaseAdapterData

internal fun DiscountViewModel.combineBodyBasketCount(products: List<BaseAdapterData>, basketUpdate: List<*>) =
    mergeBodyBasketCount(products, basketUpdate)
