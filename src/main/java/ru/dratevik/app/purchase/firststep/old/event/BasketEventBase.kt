/*
 * Sends basket analytics to AppMetricaHelper. A removal fires three reports in order: a click
 * event with the product id, a cart-item removal under the "basket" label, then a plain delete
 * event. A quantity change fires one add or remove cart-item report with the given count, then an
 * increase or decrease event.
 */
package ru.dratevik.app.purchase.firststep.old.event

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.common.model.enums.ProductCountState
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper

class BasketEventBase(
    override val appMetricaHelper: AppMetricaHelper,
    val mUserSettingsHelper: IUserSettingsHelper,
) : BasketEvent {
    override fun trackRemoveFromCart(price: Double?, name: String, xmlId: String) {
        appMetricaHelper.reportEventWithParams(
            "remove_from_cart_click",
            hashMapOf(
                "product_id" to xmlId,
            )
        )
        // A missing price is reported as 0.0, and the quantity passed here is always 0, whatever
        // amount was removed.
        appMetricaHelper.reportRemoveCartItem(
            "basket",
            xmlId,
            price ?: 0.0,
            0.0,
            name,
            "",
            0,
        )
        appMetricaHelper.reportEvent(
            "delete_basket_item"
        )
    }

    override fun trackQuantityChange(state: ProductCountState, count: Int, price: Double?, name: String, xmlId: String) {
        // Every state other than INC, DEC included, goes to the removal report. For example, DEC
        // with count 2 and a null price reports a removal of 2 at 0.0, then
        // "decrease_product_quantity".
        if (state == ProductCountState.INC) {
            appMetricaHelper.reportAddCartItem(
                "basket",
                xmlId,
                price ?: 0.0,
                0.0,
                name,
                "",
                count,
            )
        } else {
            appMetricaHelper.reportRemoveCartItem(
                "basket",
                xmlId,
                price ?: 0.0,
                0.0,
                name,
                "",
                count,
            )
        }

        // The event name is picked in a second branch after the cart-item report, so each quantity
        // change sends two events.
        when (state) {
            ProductCountState.INC -> appMetricaHelper.reportEvent("increase_product_quantity")
            ProductCountState.DEC -> appMetricaHelper.reportEvent("decrease_product_quantity")
        }
    }
}
