/*
 * Sends basket analytics through the AppMetrica helper. Removing an item fires three reports in
 * order: a click event keyed by product id, a remove-from-cart report with count 0, and a plain
 * delete event. A count change fires an add or remove report carrying the given count, then a
 * matching increase or decrease event.
 */
package ru.dratevik.app.purchase.basket.event

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.common.model.enums.ProductCountState
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper

class BasketEventBase(
    override val appMetricaHelper: AppMetricaHelper,
    private val mUserSettingsHelper: IUserSettingsHelper
) : BasketEvent {

    /**
     * A null price is reported as 0.0. In this method the company name is empty and the added
     * quantity is 0.0.
     */
    fun trackRemoveFromCart(price: Double?, name: String, xmlId: String) {
        appMetricaHelper.reportEventWithParams(
            "remove_from_cart_click",
            hashMapOf("product_id" to xmlId)
        )

        // отрапортуем в event appMetrica
        appMetricaHelper.reportRemoveFromCart(
            source = "basket",
            productId = xmlId,
            productPrice = price ?: 0.0,
            productAddQuantity = 0.0,
            productName = name,
            companyName = "",
            count = 0
        )

        appMetricaHelper.reportEvent("delete_basket_item")
    }

    override fun trackProductCountChange(
        productCountState: ProductCountState,
        count: Int,
        price: Double?,
        name: String,
        xmlId: String
    ) {
        // INC sends the add-to-cart report and DEC sends the remove-from-cart one. Both pass the
        // count unchanged and send a null price as 0.0.
        when (productCountState) {
            ProductCountState.INC -> {
                // отрапортуем в event appMetrica
                appMetricaHelper.reportAddToCart(
                    source = "basket",
                    productId = xmlId,
                    productPrice = price ?: 0.0,
                    productAddQuantity = 0.0,
                    productName = name,
                    companyName = "",
                    count = count
                )
            }
            ProductCountState.DEC -> {
                // отрапортуем в event appMetrica
                appMetricaHelper.reportRemoveFromCart(
                    source = "basket",
                    productId = xmlId,
                    productPrice = price ?: 0.0,
                    productAddQuantity = 0.0,
                    productName = name,
                    companyName = "",
                    count = count
                )
            }
        }

        // The plain increase or decrease event is sent only after the detailed cart report above.
        when (productCountState) {
            ProductCountState.INC -> {
                appMetricaHelper.reportEvent("increase_product_quantity")
            }
            ProductCountState.DEC -> {
                appMetricaHelper.reportEvent("decrease_product_quantity")
            }
        }
    }
}
