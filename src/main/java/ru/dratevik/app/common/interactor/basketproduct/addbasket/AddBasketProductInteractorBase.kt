/*
 * Records analytics for a product added to the basket, hands the addition to the delayed basket
 * updater, then returns a fixed success toast. Reports go out in order: a bare add_cart event,
 * add_to_card_click with a parameter map built from the product info, then an add-cart item
 * report.
 */
package ru.dratevik.app.common.interactor.basketproduct.addbasket

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.viewmodel.Toast
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.common.interactor.basketproduct.addbasket.analytics.AddedBasketProductAnalyticEventSenderBase
import ru.dratevik.app.common.interactor.basketproduct.delayupdate.DelayUpdateBasketInteractor

class AddBasketProductInteractorBase(
    private val addedBasketProductAnalyticEventSender: AddedBasketProductAnalyticEventSender,
    private val delayUpdateBasketInteractor: DelayUpdateBasketInteractor,
) : AddBasketProductInteractor
{
    override suspend fun addProduct(info: BasketAdditionProductInfo): Toast.Resource {
        // Requires the injected sender to be AddedBasketProductAnalyticEventSenderBase with an
        // AppMetricaHelperBase helper; otherwise a cast throws ClassCastException.
        val appMetricaHelper = (addedBasketProductAnalyticEventSender as AddedBasketProductAnalyticEventSenderBase)
            .appMetricaHelper as AppMetricaHelperBase
        appMetricaHelper.reportEvent("add_cart")
        val params = hashMapOf<String, Any>()
        params["product_id"] = info.xmlId
        params["source"] = info.source
        if (info.collectionType != null) {
            params["collection"] = info.collectionType.value
        }
        // Bundles win over price type: a bundle with priceTypeId 14 is "combo"; non-bundle 14
        // gives "isg".
        params["product_type"] = if (info.isBundle) "combo" else if (info.priceTypeId == 14) "isg" else "regular"
        // Promo and ad flags go out as 1 or 0 only for these three sources; others omit both keys.
        if (info.source == "search" || info.source == "catalog list" || info.source == "product card") {
            params["is_promo"] = if (info.isAdvMetric) 1 else 0
            params["is_ad"] = if (info.isAd) 1 else 0
        }
        appMetricaHelper.reportEventWithParams("add_to_card_click", params)
        // Null prices are reported as 0.0.
        appMetricaHelper.reportAddCartItem(info.source, info.xmlId, info.price ?: 0.0, info.priceOld ?: 0.0, info.nameProduct, info.categoriesPath, 1)
        // The returned toast depends on no result from this call.
        delayUpdateBasketInteractor.delayUpdate(info.xmlId, info.priceTypeId, 1, false)

        return Toast.Resource(R.string.product_added_successfully)
    }
}
