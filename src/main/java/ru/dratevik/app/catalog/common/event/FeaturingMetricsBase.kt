/*
 * Sends featuring-block analytics through AppMetricaHelper, where the two banner events share one
 * parameter layout and product views use another.
 */
package ru.dratevik.app.catalog.common.event

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch

internal class FeaturingMetricsBase(
    private val appMetricaHelper: AppMetricaHelper
) : FeaturingMetrics {

    override fun sendBannerClick(
        screen: String,
        creative: String
    ) {
        // Banner click and banner view differ only by event name: both send id 0, no name and
        // position featuring_block.
        val eventName = "banner_click"
        // The values mix String and Int, so the map's value type is inferred as Any.
        appMetricaHelper.reportEventWithParams(
            eventName = eventName,
            eventParameters = mapOf(
                "screen" to screen,
                "id" to 0,
                "name" to "",
                "position" to "featuring_block",
                "creative" to creative
            )
        )
    }

    override fun sendBannerView(
        screen: String,
        creative: String
    ) {
        val eventName = "banner_view"
        appMetricaHelper.reportEventWithParams(
            eventName = eventName,
            eventParameters = mapOf(
                "screen" to screen,
                "id" to 0,
                "name" to "",
                "position" to "featuring_block",
                "creative" to creative
            )
        )
    }

    /**
     * Reported under the same event name that the widget collections use, with source set to the
     * screen and no collection name.
     */
    override fun sendProductView(screen: String, goodInSearch: GoodInSearch) {
        val event = "collection_product_view"
        // A null price is sent as 0.0, so a good with no price reports price 0.0, and is_ad comes
        // from hasAdvBadge().
        appMetricaHelper.reportEventWithParams(
            event,
            mapOf(
                "product_id" to goodInSearch.xmlId,
                "name" to goodInSearch.name,
                "price" to (goodInSearch.price ?: 0.0),
                "source" to screen,
                "collection" to "",
                "is_ad" to goodInSearch.hasAdvBadge()
            )
        )
    }
}
