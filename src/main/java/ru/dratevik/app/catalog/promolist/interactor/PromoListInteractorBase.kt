/*
 * Loads a page of promotions, the filter data and the marketing push flag concurrently, then
 * combines them into a PromosResult. All three run as async children of a supervisorScope and are
 * awaited in order. The first await that throws ends loadPromos with that exception and cancels
 * the remaining children.
 */
package ru.dratevik.app.catalog.promolist.interactor

import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import ru.dratevik.app.catalog.promolist.interactor.datasource.PromoListFilterRemoteSource
import ru.dratevik.app.catalog.promolist.interactor.datasource.PromoListGraphRemoteSourceBase
import ru.dratevik.app.common.network.graph.product.FilterProductData
import ru.dratevik.app.other.profile.newProfile.interactor.ShouldPromoteMarketingPushes
import ru.dratevik.app.other.profile.newProfile.interactor.ShouldPromoteMarketingPushesImpl

class PromoListInteractorBase(
    private val promoListGraphRemoteSource: PromoListGraphRemoteSource,
    private val promoListFilterDataSource: PromoListFilterDataSource,
    private val shouldPromoteMarketingPushes: ShouldPromoteMarketingPushes
) : PromoListInteractor {

    override suspend fun loadPromos(
        page: Int,
        filterData: FilterProductData?
    ) : PromosResult = supervisorScope {
        // Page and filters are stored on the source instance itself, so they must be assigned
        // before execute.
        val promoListJob = async {
            (promoListGraphRemoteSource as PromoListGraphRemoteSourceBase).apply {
                pager.page = page
                this.filterData = filterData
            }.execute().getOrThrow()
        }
        // Filters are fetched only when the caller passes none; otherwise the given filterData is
        // returned unchanged.
        val promoFilters = async {
            when(filterData) {
                null -> (promoListFilterDataSource as PromoListFilterRemoteSource).execute().getOrThrow()
                else -> filterData
            }
        }
        val marketingPushesJob = async {
            (shouldPromoteMarketingPushes as ShouldPromoteMarketingPushesImpl).shouldPromote()
        }
        PromosResult(
            promoListResult = promoListJob.await(),
            filter = promoFilters.await(),
            enablePushesState = marketingPushesJob.await()
        )
    }

}
