/*
 * Hands products and an untyped items list to mergeBodyLists unchanged.
 */
package ru.dratevik.app.catalog.discounts

import ru.dratevik.uikit.model.BaseAdapterData

internal fun DiscountViewModel.combineFlows(products: List<BaseAdapterData>, items: List<*>) =
    mergeBodyLists(products, items)
