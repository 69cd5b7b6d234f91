/*
 * Reports cart, plain and Galvenor events: each method builds the SDK payload, hands it to the
 * SDK, then posts a text copy to the flow event bus and logs it with Timber under a fixed tag.
 * Every method catches any Exception and logs it at info level, so an Exception from one step does
 * not reach callers, but it skips the steps after it.
 */
package ru.dratevik.app.common.android.lib.analytics

import android.content.Context

import cloud.galvenor.mobile_sdk.Galvenor
import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequestBase

import com.google.gson.Gson

import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.ecommerce.ECommerceCartItem
import io.appmetrica.analytics.ecommerce.ECommerceEvent
import io.appmetrica.analytics.ecommerce.ECommerceProduct
import io.appmetrica.analytics.ecommerce.ECommerceReferrer
import io.appmetrica.analytics.ecommerce.ECommerceScreen

import ru.dratevik.app.common.android.lib.analytics.yandexmetrica.YandexMetricaFacade
import ru.dratevik.app.common.eventbus.Event
import ru.dratevik.app.common.eventbus.IFlowEventBus
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.purchase.checkout.interactor.save.PreOrderSaveData

import timber.log.Timber

/**
 * Fans each analytics event out to AppMetrica or Galvenor, the event bus and Timber.
 */
class AppMetricaHelperBase(
    private val context: Context,
    override val flowEventBus: IFlowEventBus,
    private val analytics: Analytics,
    yandexMetricaFacade: YandexMetricaFacade,
    val userSettingsHelper: IUserSettingsHelper,
    private val enabled: Boolean,
) : AppMetricaHelper {

    /** The Galvenor flag passed to GalvenorCategoryBody's isOther (the constructor's last argument). */
    val galvenorData: Boolean get() = enabled

    /**
     * Builds an AppMetrica add-to-cart event: the screen named sourceName becomes the referrer,
     * prices become RUB amounts, and categoriesPath is kept as a single path element rather than
     * split. The cart item's revenue is the unit price while quantity goes in separately as a
     * Double, so price 120.0 and quantity 3 give revenue 120.0 and quantity 3.0. AppMetrica is
     * called before the bus, so an AppMetrica exception means no bus event.
     */
    override fun reportAddCartItem(
        sourceName: String,
        xmlId: String,
        price: Double,
        originalPrice: Double,
        nameProduct: String,
        categoriesPath: String,
        quantity: Int
    ) {
        try {
            val tag = "YandexMetricaECommerceEventMetrica"


            val screen = ECommerceScreen()
                .setName(sourceName)

            val product = ECommerceProduct(xmlId)
                .setActualPrice(price.toEcommercePrice())
                .setOriginalPrice(originalPrice.toEcommercePrice())
                .setName(nameProduct)
                .setCategoriesPath(listOf(categoriesPath))

            val referrer = ECommerceReferrer()
                .setScreen(screen)

            val cartItem: ECommerceCartItem = ECommerceCartItem(product, price.toEcommercePrice(), quantity.toDouble())
                .setReferrer(referrer)

            val addCartItemEvent: ECommerceEvent = ECommerceEvent.addCartItemEvent(cartItem)

            AppMetrica.reportECommerce(addCartItemEvent)
            flowEventBus.sendEvent(Event(addCartItemEvent.toString()))

            Timber.tag(tag).d(addCartItemEvent.toString())
        } catch (ex: Exception) {
            Timber.tag("YandexMetricaECommerceEventMetrica").i(ex, "")
        }
    }

    /**
     * Mirrors reportAddCartItem with a remove event, except the Timber log comes before the bus
     * send, so a bus failure still leaves the event logged.
     */
    override fun reportRemoveCartItem(
        sourceName: String,
        xmlId: String,
        price: Double,
        originalPrice: Double,
        nameProduct: String,
        categoriesPath: String,
        quantity: Int
    ) {
        try {
            val tag = "YandexMetricaECommerceEventMetrica"


            val screen = ECommerceScreen()
                .setName(sourceName)

            val product = ECommerceProduct(xmlId)
                .setActualPrice(price.toEcommercePrice())
                .setOriginalPrice(originalPrice.toEcommercePrice())
                .setName(nameProduct)
                .setCategoriesPath(listOf(categoriesPath))

            val referrer = ECommerceReferrer()
                .setScreen(screen)

            val cartItem: ECommerceCartItem = ECommerceCartItem(product, price.toEcommercePrice(), quantity.toDouble())
                .setReferrer(referrer)

            val removeCartItemEvent: ECommerceEvent = ECommerceEvent.removeCartItemEvent(cartItem)

            AppMetrica.reportECommerce(removeCartItemEvent)

            Timber.tag(tag).d(removeCartItemEvent.toString())
            flowEventBus.sendEvent(Event(removeCartItemEvent.toString()))
        } catch (ex: Exception) {
            Timber.tag("YandexMetricaECommerceEventMetrica").i(ex, "")
        }
    }

    /**
     * Sends the body to Galvenor asynchronously under operationName; the bus receives only the
     * body's JSON, while the log line is operationName, a colon, then that JSON.
     */
    override fun reportGalvenorOperation(
        operationName: String,
        operationBodyRequestSdk: OperationBodyRequestBase,
    ) {
        try {
            // Serialized before the Galvenor call, so if Gson throws, Galvenor is never called.
            val json = Gson().toJson(operationBodyRequestSdk)

            Galvenor.executeAsyncOperation(context, operationName, operationBodyRequestSdk)

            val tag = "GalvenorEventMetrica"

            flowEventBus.sendEvent(Event(json))

            val eventJson = "$operationName : $json"

            Timber.tag(tag).d(eventJson)
        } catch (ex: Exception) {
            Timber.tag("GalvenorEventMetrica").i(ex, "")
        }
    }

    /**
     * Delegates with a fresh empty map, so the bus text is just the event name with no parameter
     * lines.
     */
    override fun reportEvent(eventName: String) {
        reportEventWithParams(eventName, HashMap())
    }

    /**
     * Only AppMetrica receives eventParameters; the Analytics sink is called with an empty map,
     * and the bus gets the name followed by one line per parameter from appendParams.
     */
    override fun reportEventWithParams(eventName: String, eventParameters: Map<String, Any?>) {
        try {
            val tag = "YandexMetricaEventMetrica"

            AppMetrica.reportEvent(eventName, eventParameters)
            analytics.logEvent(eventName, emptyMap())
            flowEventBus.sendEvent(Event(eventName.appendParams(eventParameters)))
            // Uses the map's toString form, e.g. open : {id=5}.
            val eventJson = "$eventName : $eventParameters"
            Timber.tag(tag).d(eventJson)
        } catch (ex: Exception) {
            Timber.tag("YandexMetricaEventMetrica").i(ex, "")
        }
    }

    companion object {
        /**
         * Converts a saved pre-order product into an AppMetrica cart item with promoCode as its
         * only promo code and an empty category path. A null price leaves the actual price null
         * but makes the cart revenue 0.0; a null original price becomes 0.0 and a null quantity
         * becomes 0.0.
         */
        fun toCartItem(product: PreOrderSaveData.PreOrderSaveProduct, promoCode: String): ECommerceCartItem {
            val ecommerceProduct = ECommerceProduct(product.xmlId)
                .setActualPrice(product.price?.toEcommercePrice())
                .setOriginalPrice((product.originalPrice ?: 0.0).toEcommercePrice())
                .setName(product.name)
                .setPromocodes(listOf(promoCode))
                .setCategoriesPath(emptyList())
            return ECommerceCartItem(ecommerceProduct, (product.price ?: 0.0).toEcommercePrice(), (product.quantity ?: 0).toDouble())
        }

        /**
         * Appends each entry on a new line as -key=value in map iteration order; open with {id=5,
         * src=null} gives open, then a line -id=5, then a line -src=null. An empty map returns the
         * receiver unchanged.
         */
        fun String.appendParams(params: Map<String, Any?>): String {
            return StringBuilder(this).apply {
                params.entries.forEach { entry ->
                    append("\n")
                    append("-${entry.key}=${entry.value}")
                }
            }.toString()
        }
    }
}
