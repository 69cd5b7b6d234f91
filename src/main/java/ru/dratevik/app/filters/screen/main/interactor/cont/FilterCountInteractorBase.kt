/*
 * Routes a count request by filter type. PROMO_LIST goes to the promo count source, which receives
 * only the product filter. Every other type goes to the product count source, which also gets the
 * filter type and query. Each source is configured through mutable properties that must be
 * assigned before execute() runs.
 */
package ru.dratevik.app.filters.screen.main.interactor.cont

import ru.dratevik.app.common.network.graph.product.FilterProductData
import ru.dratevik.app.common.network.graph.product.TypeSearchFilter
import ru.dratevik.app.filters.screen.main.interactor.cont.datasource.filteredproductscount.FilterCountProductRemoteSourceBase
import ru.dratevik.app.filters.screen.main.interactor.cont.datasource.promocount.PromoFilterCountRemoteSourceBase

class FilterCountInteractorBase(
    private val promoFilterCountRemoteSource: PromoFilterCountRemoteSource,
    private val filterCountProductRemoteSource: FilterCountProductRemoteSource
) : FilterCountInteractor {

    override suspend fun loadCount(
        filter: TypeSearchFilter,
        query: String?,
        filterProduct: FilterProductData?
    ): Int? {
        // getOrThrow unwraps the result of execute(), so a failed request reaches the caller as an
        // exception rather than as null.
        return if (filter == TypeSearchFilter.PROMO_LIST) {
            (promoFilterCountRemoteSource as PromoFilterCountRemoteSourceBase).apply {
                productFilter = filterProduct
            }.execute().getOrThrow()
        } else {
            (filterCountProductRemoteSource as FilterCountProductRemoteSourceBase).apply {
                this.filterType = filter
                this.query = query
                this.productFilter = filterProduct
            }.execute().getOrThrow()
        }
    }

}
