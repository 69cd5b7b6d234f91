/*
 * Reports a banner_click analytics event for a related promo and then starts the promo's click
 * handling. The report is sent synchronously, before that handling begins.
 */
package ru.dratevik.app.home

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.stringres.StringProviderBase
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.home.event.homeviewmodelmetrics.HomeViewModelsMetricsBase
import ru.dratevik.app.main.interactor.relatedpromos.RelatedPromoGraphData

internal fun HomeViewModel.onRelatedPromoClick(
    id: Int,
    data: RelatedPromoGraphData,
) {
    val metrics = metrics as HomeViewModelsMetricsBase
    (metrics.appMetricaHelper as AppMetricaHelperBase).reportEventWithParams(
        "banner_click",
        mutableMapOf(
            "screen" to source,
            "id" to id,
            "name" to data.name,
            "position" to (metrics.stringProvider as StringProviderBase).getString(R.string.promo_title),
            "creative" to data.image,
        ),
    )
    // The click handling runs in a launched coroutine, so this function returns without waiting
    // for it.
    launch { runRelatedPromoClick(data) }
}
