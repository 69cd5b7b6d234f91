/*
 * Handles a trade form choice on the product page: when there is a current xmlId, it resets three
 * flags, may report an analytics event, saves the chosen productId and reloads data for it.
 */
package ru.dratevik.app.catalog.productdetails

import ru.dratevik.app.catalog.productdetails.event.ProductDetailsEventBase
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase

internal class TradeFormsProductDataItem(private val receiver: ProductDetailsViewModel) : (String, String, String?, String?, String?) -> Unit {
    override fun invoke(productId: String, offerCode: String, property: String?, oldValue: String?, newValue: String?) {
        // Without a current xmlId nothing happens, so there is no flag reset, no event and no
        // reload.
        receiver.shotProductState.value?.xmlId?.let { xmlId ->
            receiver.firstFlag = false
            receiver.secondFlag = false
            receiver.thirdFlag = false
            oldValue?.let {
                val detailsEvent = receiver.detailsEvent as ProductDetailsEventBase
                (detailsEvent.appMetricaHelper as AppMetricaHelperBase).reportEventWithParams(
                    eventName = "trade_offer_click",
                    eventParameters = hashMapOf(
                        "key" to newValue,
                        "new_value" to oldValue,
                        "old_value" to (property ?: "null"),
                        "screen" to "pdp",
                        "current_xml_id" to xmlId,
                        "new_xml_id" to offerCode
                    )
                )
            }
            // Saving PRODUCT_CODE before loadData keeps the saved state pointing at the newly
            // chosen product if the screen is recreated.
            receiver.savedStateHandle["PRODUCT_CODE"] = productId
            receiver.loadData(null, productCode = productId)
        }
    }
}
