/*
 * Reports a banner_view event for a related promo with the same parameters as the click event: the
 * screen source, the promo id, its name, its image as creative and the promo title string as
 * position.
 */
package ru.dratevik.app.home

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.stringres.StringProviderBase
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.home.event.homeviewmodelmetrics.HomeViewModelsMetricsBase
import ru.dratevik.app.main.interactor.relatedpromos.RelatedPromoGraphData

internal fun HomeViewModel.trackRelatedPromoView(
    id: Int,
    data: RelatedPromoGraphData,
) {
    // These casts throw if the injected objects are of other types.
    val metrics = metrics as HomeViewModelsMetricsBase
    (metrics.appMetricaHelper as AppMetricaHelperBase).reportEventWithParams(
        "banner_view",
        mutableMapOf(
            "screen" to source,
            "id" to id,
            "name" to data.name,
            "position" to (metrics.stringProvider as StringProviderBase).getString(R.string.promo_title),
            "creative" to data.image,
        ),
    )
}
