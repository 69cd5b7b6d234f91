/*
 * Builds one discounts load by starting three concurrent coroutines inside a supervisorScope: the
 * product page request, the filters request, and the marketing-push check. Each constructor
 * dependency is cast to a concrete type before use. The call returns only after all three results
 * are awaited into a DiscountsResult.
 */
package ru.dratevik.app.catalog.discounts.interactor

import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

import ru.dratevik.app.catalog.discounts.interactor.datasource.DiscountsFiltersProductsRemoteSource
import ru.dratevik.app.catalog.discounts.interactor.datasource.DiscountsProductsRemoteSource
import ru.dratevik.app.common.interactor.product.common.module.SortType
import ru.dratevik.app.common.network.graph.product.FilterProductData
import ru.dratevik.app.other.profile.newProfile.interactor.ShouldPromoteMarketingPushes
import ru.dratevik.app.other.profile.newProfile.interactor.ShouldPromoteMarketingPushesImpl

class DiscountsProductsInteractorBase(
    val productsDataSource: DiscountsProductsDataSource,
    val filtersDataSource: DiscountsFiltersProductsDataSource,
    val shouldPromoteMarketingPushes: ShouldPromoteMarketingPushes
) : DiscountsProductsInteractor {

    override suspend fun loadDiscounts(
        page: Int,
        filterData: FilterProductData?,
        typeSort: SortType?
    ): DiscountsResult = supervisorScope {
        val products = async {
            (productsDataSource as DiscountsProductsRemoteSource).apply {
                // The paging, filter and sort parameters are stored on the source object before
                // execute runs, and a null sort falls back to SortType.DEFAULT.
                pager.page = page
                this.filterData = filterData
                this.sortType = typeSort ?: SortType.DEFAULT
            }
                .execute()
                .getOrThrow()
        }
        val filters = async {
            // If the caller already has filter data, it is returned unchanged and no filters
            // request is made.
            filterData ?: (filtersDataSource as DiscountsFiltersProductsRemoteSource)
                .execute()
                .getOrThrow()
        }
        val showEnablePushes = async {
            (shouldPromoteMarketingPushes as ShouldPromoteMarketingPushesImpl)
                .shouldPromote()
        }
        // Any failure stored by getOrThrow is rethrown here by await, which ends the scope and
        // cancels the coroutines still running.
        return@supervisorScope DiscountsResult(
            resultProductsData = products.await(),
            filterProductData = filters.await(),
            showEnablePushes = showEnablePushes.await()
        )
    }
}
