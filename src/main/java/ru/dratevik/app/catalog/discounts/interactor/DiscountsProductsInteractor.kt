/*
 * Contract for loading one page of discounted products, optionally filtered and sorted, returned
 * together as a single DiscountsResult.
 */
package ru.dratevik.app.catalog.discounts.interactor

import ru.dratevik.app.common.interactor.product.common.module.SortType
import ru.dratevik.app.common.network.graph.product.FilterProductData

interface DiscountsProductsInteractor {
    suspend fun loadDiscounts(
        page: Int,
        filterData: FilterProductData?,
        typeSort: SortType?
    ): DiscountsResult
}
