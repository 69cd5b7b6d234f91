/*
 * Declares the suspend contract for fetching a result count for a filter type, query and product
 * filter selection.
 */
package ru.dratevik.app.filters.screen.main.interactor.cont

import ru.dratevik.app.common.network.graph.product.FilterProductData
import ru.dratevik.app.common.network.graph.product.TypeSearchFilter

interface FilterCountInteractor {
    suspend fun loadCount(
        filter: TypeSearchFilter,
        query: String?,
        filterProduct: FilterProductData?
    ): Int?
}
