/*
 * Handles a tap on a map search hint. It saves the query to search history, reports
 * "map_suggest_click" to AppMetrica, then fetches the coordinates for the pharmacy id. History and
 * analytics run before the fetch, so both happen even when the fetch fails. Each cast needs the
 * concrete implementation, or it throws ClassCastException.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.hint

import ru.dratevik.app.common.android.framework.location.Coordinates
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.other.pharmacies.search.interactor.common.datasource.SearchHistoryLocalSource
import ru.dratevik.app.other.pharmacies.search.interactor.common.datasource.SearchHistoryLocalSourceBase
import ru.dratevik.app.purchase.pickup.common.interactor.hint.analytics.SendMapSuggestClickAnalyticsImpl
import ru.dratevik.app.purchase.pickup.common.interactor.hint.datasource.CoordinationHintRemoteSource

class CoordinationHintInteractorImpl(
    private val searchHistoryLocalSource: SearchHistoryLocalSource,
    private val sendMapSuggestClickAnalytics: SendMapSuggestClickAnalytics,
    private val coordinationHintDataSource: CoordinationHintDataSource,
) : CoordinationHintInteractor {

    /**
     * The id is stored on the remote source before execute runs.
     */
    override suspend operator fun invoke(pharmacyId: String, query: String): Coordinates {

        (searchHistoryLocalSource as SearchHistoryLocalSourceBase).insert(query)

        ((sendMapSuggestClickAnalytics as SendMapSuggestClickAnalyticsImpl).appMetricaHelper as AppMetricaHelperBase)
            .reportEvent("map_suggest_click")

        (coordinationHintDataSource as CoordinationHintRemoteSource).id = pharmacyId

        // coordinationHintDataSource is a val, so the cast above smart-casts it here. getOrThrow
        // returns the coordinates or rethrows the failure to the caller.
        return coordinationHintDataSource.execute().getOrThrow()
    }
}
