/*
 * Reports widget product views to AppMetrica. Both methods send collection_product_view with the
 * same six keys and differ only in where the values come from.
 */
package ru.dratevik.app.catalog.common.event

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch

internal class WidgetsEventBase(
    private val appMetricaHelper: AppMetricaHelper
) : WidgetsEvent {

    /**
     * Copies the prebuilt fields as they are, except a null price, which becomes 0.0.
     */
    override fun sendProductShow(widgetsProductShow: WidgetsProductShow) {
        val eventName = "collection_product_view"
        appMetricaHelper.reportEventWithParams(
            eventName = eventName,
            eventParameters = mapOf(
                "product_id" to widgetsProductShow.xmlId,
                "name" to widgetsProductShow.name,
                "price" to (widgetsProductShow.price ?: 0.0),
                "source" to widgetsProductShow.source,
                "collection" to widgetsProductShow.collectionName,
                "is_ad" to widgetsProductShow.isAd
            )
        )
    }

    /**
     * Takes the collection from collectionType.sourceName and is_ad from hasAdvBadge(), so a good
     * with a null price and no badge sends price 0.0 and is_ad false.
     */
    override fun sendCollectionProductView(
        goodInSearch: GoodInSearch,
        collectionType: CollectionType,
        screenSource: String
    ) {
        val eventName = "collection_product_view"
        appMetricaHelper.reportEventWithParams(
            eventName,
            mapOf(
                "product_id" to goodInSearch.xmlId,
                "name" to goodInSearch.name,
                "price" to (goodInSearch.price ?: 0.0),
                "source" to screenSource,
                "collection" to collectionType.sourceName,
                "is_ad" to goodInSearch.hasAdvBadge()
            )
        )
    }
}
