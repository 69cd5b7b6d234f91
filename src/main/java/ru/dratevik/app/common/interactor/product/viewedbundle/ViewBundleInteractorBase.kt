/*
 * Reports a product_view event tagged combo, for bundle products only, through the metrics helper
 * of the concrete sender.
 */
package ru.dratevik.app.common.interactor.product.viewedbundle

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.common.interactor.product.viewedbundle.analytics.BundleViewEventAnalyticsSenderBase

class ViewBundleInteractorBase(
    val bundleViewEventAnalyticsSender: BundleViewEventAnalyticsSender,
) : ViewBundleInteractor {

    override fun trackBundleView(request: ViewedProductInfo) {
        // Non-bundle views return here, so nothing is reported.
        if (!request.isBundle)
            return

        // These casts require a BundleViewEventAnalyticsSenderBase that holds an
        // AppMetricaHelperBase, because BundleViewEventAnalyticsSender has no members; a null
        // price is sent as 0.0.
        val sender = bundleViewEventAnalyticsSender as BundleViewEventAnalyticsSenderBase
        (sender.appMetricaHelper as AppMetricaHelperBase).reportEventWithParams(
            "product_view",
            hashMapOf(
                "screen" to request.source,
                "product_id" to request.xmlId,
                "name" to request.nameProduct,
                "price" to (request.price ?: 0.0),
                "product_type" to "combo"
            )
        )
    }
}
