/*
 * Reports two analytics events when the "more" control of the trade forms is tapped. The first is
 * trade_offer_more_click, carrying the form name and the currently selected option. The second is
 * trade_offers_dialog_shown. Both events carry the pdp screen and the current product's xmlId.
 */
package ru.dratevik.app.catalog.productdetails

import ru.dratevik.app.catalog.productdetails.adapter.holder.TradeFormsItem
import ru.dratevik.app.catalog.productdetails.event.ProductDetailsEventBase
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase

internal class TradeFormsMoreClickHandler(
    private val viewModel: ProductDetailsViewModel
) : (TradeFormsItem) -> Unit {

    override fun invoke(value: TradeFormsItem) {
        // The title of the first selected item is sent as old_value; if no item is selected, the
        // string "null" is sent.
        val current = value.items.firstOrNull { it.isSelected }
        val key = value.name
        val newValue = current?.title
        // Without loaded product state, neither event is sent.
        val xmlId = viewModel.shotProductState.value?.xmlId ?: return
        val event = viewModel.detailsEvent as ProductDetailsEventBase
        val appMetricaHelper = event.appMetricaHelper as AppMetricaHelperBase
        appMetricaHelper.reportEventWithParams(
            "trade_offer_more_click",
            hashMapOf(
                "key" to key,
                "new_value" to "more",
                "old_value" to (newValue ?: "null"),
                "screen" to "pdp",
                "current_xml_id" to xmlId
            )
        )
        appMetricaHelper.reportEventWithParams(
            "trade_offers_dialog_shown",
            hashMapOf(
                "screen" to "pdp",
                "current_xml_id" to xmlId
            )
        )
    }
}
