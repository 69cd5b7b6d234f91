/*
 * Declares loading one page of promotions, with optional filters, as a PromosResult.
 */
package ru.dratevik.app.catalog.promolist.interactor

import ru.dratevik.app.common.network.graph.product.FilterProductData

interface PromoListInteractor {
    suspend fun loadPromos(
        page: Int,
        filterData: FilterProductData?
    ): PromosResult
}
