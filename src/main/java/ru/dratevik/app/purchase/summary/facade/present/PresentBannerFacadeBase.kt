/*
 * Builds Present banners from one SDK order object kept under the "current" key. Creating the
 * facade sets the shop id and stores a fresh Order under that key. Each createPresent call then
 * fills in that Order and wraps it in a new Banner.
 */
package ru.dratevik.app.purchase.summary.facade.present

import ru.dallavex.sdk.Get4ClickSDK
import ru.dallavex.sdk.models.Banner
import ru.dallavex.sdk.models.Currency
import ru.dallavex.sdk.models.Order

class PresentBannerFacadeBase : PresentBannerFacade {

    init {
        Get4ClickSDK.shopId = 869
        Get4ClickSDK.orders["current"] = Order()
    }

    override fun createPresent(
        orderId: String,
        price: String
    ): Present {
        // The !! needs the init block's entry to still be in the map. The price string is written
        // to the order's title.
        val order = (Get4ClickSDK.orders["current"]!! as Order)
            .apply {
                id = orderId
                title = price
                currency = Currency()
            }
        val banner = Banner().apply {
            this.order = order
        }
        return Present(banner = banner)
    }


}
