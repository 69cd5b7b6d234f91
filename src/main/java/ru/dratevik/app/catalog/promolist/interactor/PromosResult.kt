/*
 * Bundles a promo page, its filter configuration and a push-enable flag into one result.
 */
package ru.dratevik.app.catalog.promolist.interactor

import ru.dratevik.app.common.network.graph.product.FilterProductData

data class PromosResult(
    val promoListResult: PromoListResult,
    val filter: FilterProductData,
    val enablePushesState: Boolean,
)
