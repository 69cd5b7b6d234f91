/*
 * Result of one discounts load; filterProductData is never null because the interactor either
 * passes the caller's filters through or fetches them.
 */
package ru.dratevik.app.catalog.discounts.interactor

import ru.dratevik.app.common.network.graph.product.FilterProductData
import ru.dratevik.app.common.network.graph.product.ResultProductsData

data class DiscountsResult(
    val resultProductsData: ResultProductsData,
    val filterProductData: FilterProductData,
    val showEnablePushes: Boolean
)
