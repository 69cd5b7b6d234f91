/*
 * Opens a product's details screen. It first reports click analytics through AppMetrica, then
 * emits a ProductDetailsNavAction on the opener's flow. Both collaborators are cast to their Base
 * implementations, so any other implementation fails at call time.
 */
package ru.dratevik.app.common.interactor.product.opendetails

import ru.dratevik.app.common.android.framework.navigation.common.ProductDetailsNavAction
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.common.interactor.product.opendetails.analytics.PresesProductAnalyticsEventSenderBase
import ru.dratevik.app.common.interactor.product.opendetails.router.ProductDetailsScreenOpenerBase

class OpenDetailsInteractorBase(
    val presesProductAnalyticsEventSender: PresesProductAnalyticsEventSender,
    val productDetailsScreenOpener: ProductDetailsScreenOpener,
) : OpenDetailsInteractor {

    override suspend fun openDetails(info: DetailsScreenOpeningProductInfo) {
        val appMetricaHelper =
            (presesProductAnalyticsEventSender as PresesProductAnalyticsEventSenderBase).appMetricaHelper
        val xmlId = info.xmlId
        val source = info.source
        // Analytics is sent only when the opening source is known
        if (source.isNotEmpty()) {
            val params = hashMapOf<String, Any>("product_id" to xmlId, "source" to source)
            info.collectionType?.let { params["collection"] = it.value }
            params["product_type"] = if (info.isBundle) "combo" else "regular"
            // Promo and ad flags are reported only for these three sources. For example, source
            // "search" with isAd true adds is_ad = 1, while source "main" omits both keys.
            if (source == "search" || source == "catalog list" || source == "product card") {
                params["is_promo"] = if (info.isAdvMetric) 1 else 0
                params["is_ad"] = if (info.isAd) 1 else 0
            }
            val helper = appMetricaHelper as AppMetricaHelperBase
            helper.reportEventWithParams("product_click", params)
            if (info.isSendClickToDayProduct) {
                helper.reportEventWithParams(
                    "goods_of_day_item_click",
                    mapOf("screen" to source, "component" to "goods_of_day", "product_id" to xmlId),
                )
            }
        }
        (productDetailsScreenOpener as ProductDetailsScreenOpenerBase).navigationFlow.emit(
            ProductDetailsNavAction(xmlId, info.alias)
        )
    }
}
