/*
 * Reports a loaded CartInfo as up to three events through appMetricaHelper, in this order: the
 * receive types, the product count, then the cart totals. It keeps no state between calls.
 */
package ru.dratevik.app.purchase.firststep.interactor.firststep.analytics

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.purchase.firststep.interactor.firststep.CartInfo
import ru.dratevik.app.purchase.firststep.interactor.firststep.FirstStepCartAnalytics

class FirstStepCartAnalyticsImpl(
    private val appMetricaHelper: AppMetricaHelper
) : FirstStepCartAnalytics {

    override fun sendCartAnalytics(data: CartInfo) {
        val groups = data.groups
        val detail = data.detail
        val receives = data.receives

        // Joins type names with ", ", so pickup then courier gives "pickup, courier"; with no
        // receives, the event is skipped.
        var receiveTypesStr = ""
        receives.forEach { r ->
            if (!receiveTypesStr.isEmpty()) {
                receiveTypesStr += ", "
            }
            receiveTypesStr += r.type.name
        }
        if (!receiveTypesStr.isEmpty()) {
            appMetricaHelper.reportEventWithParams("delivery_type_page_show", hashMapOf(
                "types" to receiveTypesStr
            ))
        }
        // Flattens all groups, so groups of 2 and 3 cards give number_items 5, while item_number
        // below is the group count, 2.
        val items = groups.fold(listOf<CartInfo.ProductStepCard>(), { acc, list -> acc + list })
        val numberItems = items.size

        appMetricaHelper.reportEventWithParams("basket", hashMapOf<String, Any>(
            "number_items" to numberItems
        ))

        // Unlike number_items, every value in this event is sent as a string.
        appMetricaHelper.reportEventWithParams("basket_page_show", hashMapOf(
            "item_number" to groups.size.toString(),
            "total_basket_sum" to detail.totalOld.toString(),
            "sale_sum" to detail.totalDiscount.toString(),
            "loyalty_bonus" to detail.cartPoints.toString(),
            "final_sum" to detail.total.toString(),
        ))
    }
}
