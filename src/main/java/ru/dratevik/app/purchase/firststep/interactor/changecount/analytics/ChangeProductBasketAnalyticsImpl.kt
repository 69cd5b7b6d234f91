/*
 * Maps basket changes to AppMetrica cart reports. Each report uses the list name "basket", and a
 * null price or old price is sent as 0.0. Removals and count changes also send a plain named event
 * after the cart report. The class holds no state beyond the helper it is given.
 */
package ru.dratevik.app.purchase.firststep.interactor.changecount.analytics

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.common.model.enums.ProductCountState
import ru.dratevik.app.purchase.firststep.interactor.changecount.ChangeProductBasketAnalytics

class ChangeProductBasketAnalyticsImpl constructor(
    private val appMetricaHelper: AppMetricaHelper
) : ChangeProductBasketAnalytics {

    override fun addToCart(
        xmlId: String,
        price: Double?,
        countNew: Int,
        categoryLevel4: String,
        name: String,
        isBundle: Boolean,
        origPrice: Double?
    ) {
        // isBundle is accepted but not passed to the report.
        appMetricaHelper.reportAddCartItem(
            "basket", xmlId, price ?: 0.0, origPrice ?: 0.0, name, categoryLevel4, countNew
        )
    }

    override fun removeFromCart(
        xmlId: String,
        price: Double?,
        categoryLevel4: String,
        name: String,
        origPrice: Double?
    ) {
        // A removal is always reported with a count of 0.
        appMetricaHelper.reportRemoveCartItem(
            "basket", xmlId, price ?: 0.0, origPrice ?: 0.0, name, categoryLevel4, 0
        )
        appMetricaHelper.reportEvent("delete_basket_item")
    }

    // An increase is reported as an addition, a decrease as a removal, each with the new count.
    override fun changeCountItem(
        countState: ProductCountState,
        xmlId: String,
        price: Double?,
        origPrice: Double?,
        name: String,
        categoryLevel4: String,
        countNew: Int
    ) {
        // For example, going from 3 to 2 sends a removal report that carries 2, not the 1 unit
        // that was removed.
        when (countState) {
            ProductCountState.INC -> {
                appMetricaHelper.reportAddCartItem(
                    "basket", xmlId, price ?: 0.0, origPrice ?: 0.0, name, categoryLevel4, countNew
                )
                appMetricaHelper.reportEvent("increase_product_quantity")
            }

            ProductCountState.DEC -> {
                appMetricaHelper.reportRemoveCartItem(
                    "basket", xmlId, price ?: 0.0, origPrice ?: 0.0, name, categoryLevel4, countNew
                )
                appMetricaHelper.reportEvent("decrease_product_quantity")
            }
        }
    }
}
