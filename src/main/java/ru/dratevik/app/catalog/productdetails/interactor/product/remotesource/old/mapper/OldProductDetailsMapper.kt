/*
 * Decides whether a fetched product is selectable: always when its price type is "14", otherwise
 * only with zero quantity and a positive "14" price quantity.
 */
package ru.dratevik.app.catalog.productdetails.interactor.product.remotesource.old.mapper

import ru.dratevik.app.GetOldProductQuery

fun GetOldProductQuery.Data.isSelectable() =
    if (product.productSummary.priceTypeId != "14") {
        product.productSummary.maxQuantity == 0 &&
            product.productSummary.prices?.find { it.priceTypeId == "14" }?.maxQuantity ?: 0 > 0
    } else {
        true
    }
