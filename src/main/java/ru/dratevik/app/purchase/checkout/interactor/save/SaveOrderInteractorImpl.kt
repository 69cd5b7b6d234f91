/*
 * Saves a checkout order and then does the follow-up work. The request goes to the update data
 * source, and local caches tied to the basket are reset. The resulting pre-orders are fetched,
 * each order's products are cleared from the basket and its analytics are reported, and a
 * navigation action is emitted. Both data sources take their input through properties assigned
 * just before `execute`, so each assignment must come before its call. A failure from either
 * `execute` is rethrown by `getOrThrow` and stops every later step.
 */
package ru.dratevik.app.purchase.checkout.interactor.save

import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.Revenue
import io.appmetrica.analytics.ecommerce.ECommerceEvent
import io.appmetrica.analytics.ecommerce.ECommerceOrder
import java.util.Currency
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.emitNavigation
import ru.dratevik.app.common.android.framework.navigation.purchase.checkout.CheckoutToMultiOrderSummaryNavAction
import ru.dratevik.app.common.android.framework.navigation.purchase.checkout.CheckoutToOrderSummaryNavAction
import ru.dratevik.app.common.android.framework.navigation.purchase.checkout.CheckoutToPayNavAction
import ru.dratevik.app.common.android.framework.stringres.StringProviderBase
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.common.eventbus.Event
import ru.dratevik.app.common.eventbus.FlowEventBus
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.common.network.okhttp.settings.IApiSettingsHelper
import ru.dratevik.app.common.storage.cache.loyaltycache.LoyaltyCacheWriter
import ru.dratevik.app.common.storage.cache.promocodes.PromoCodesCacheBase
import ru.dratevik.app.common.storage.cache.promocodes.PromoCodesCacheWriter
import ru.dratevik.app.common.storage.cache.selectedproduct.SelectedProductCacheWriter
import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacadeBase
import ru.dratevik.app.common.storage.sharedpreferences.getString
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.purchase.checkout.event.PreOrderMetricsBase
import ru.dratevik.app.purchase.checkout.interactor.save.event.SaveOrderMetrics
import ru.dratevik.app.purchase.checkout.interactor.save.router.SaveOrderRouterBase
import ru.dratevik.app.purchase.checkout.interactor.verification.INullOrderSumEventHelper
import ru.dratevik.app.purchase.checkout.interactor.verification.LoyaltyCheckout
import ru.dratevik.app.purchase.checkout.interactor.verification.NullOrderSumSaveOrderException
import timber.log.Timber

/**
 * Several constructor dependencies are cast to concrete classes where they are used: the promo
 * cache to `PromoCodesCacheBase`, the user settings to `UserSettingsHelper` and the metrics to
 * `PreOrderMetricsBase`. Passing any other implementation compiles but throws `ClassCastException`
 * when that step runs.
 */
class SaveOrderInteractorImpl constructor(
    private val updateCheckoutOrder: UpdateCheckoutOrderServiceDataSource,
    private val getOrders: GetPreOrdersServiceDataSource,
    private val clearBasketOrder: ClearBasketOrder,
    private val router: SaveOrderRouterBase,
    private val metrics: SaveOrderMetrics,
    private val nullOrderSumEventHelper: INullOrderSumEventHelper,
    private val loyaltyCacheWriter: LoyaltyCacheWriter,
    private val promoCodesCacheWriter: PromoCodesCacheWriter,
    private val selectedProductCacheWriter: SelectedProductCacheWriter,
    private val userSettings: IUserSettingsHelper,
    private val apiSettingsHelper: IApiSettingsHelper,
    private val pharmacyLogotypeFeature: PharmacyLogotypeFeature
) : SaveOrderInteractor {

    /**
     * The save runs first. If it throws, no cache is touched and no event is sent. If it succeeds
     * but fetching the pre-orders fails, the caches are already reset and the arrange-order event
     * is already sent, but nothing is navigated.
     */
    override suspend fun invoke(request: SaveOrderRequest) {
        // The data source reads the request from this property rather than from an argument, so it
        // must be set before `execute`.
        updateCheckoutOrder.saveOrderRequest = request
        val order = updateCheckoutOrder.execute().getOrThrow()

        userSettings.setCardId(order.cardId)
        // Marks loyalty data as not fresh, empties the promo codes and their cached flag, and
        // releases the selected product, so that state from before the save is not kept as
        // current.
        loyaltyCacheWriter.setFresh(false)
        (promoCodesCacheWriter as PromoCodesCacheBase).run {
            codes.set(null)
            cached.set(false)
        }
        selectedProductCacheWriter.setInUse(false)
        sendArrangeOrderClickEvent(request)

        // The service is rebuilt on every call: the login from shared preferences under
        // "user_login", the current host and region, and the card id returned by the save just
        // made.
        getOrders.preOrdersService =
            GetPreOrdersService(
                userPhone = (userSettings as UserSettingsHelper).sharedPref.getString("user_login"),
                urlHost = apiSettingsHelper.getHostUrl(),
                regionCode = userSettings.getRegionCode(),
                cardId = order.cardId
            )
        getOrders.includePharmacyName = pharmacyLogotypeFeature.isEnabled
        val multiOrderResponse = getOrders.execute().getOrThrow()

        // A split order can yield several orders. Each one clears its own products from the basket
        // and sends its own analytics, in list order.
        multiOrderResponse.orders.forEach { orderData ->
            clearBasketOrder.invoke(orderData.products)
            val nullOrderSumMessage = buildNullOrderSumMessage(orderData)
            // The exception is passed only as the log's throwable and is never thrown, so a zero
            // or null sum does not stop saving.
            if (nullOrderSumMessage.isNotEmpty()) {
                Timber.i(NullOrderSumSaveOrderException(nullOrderSumMessage), nullOrderSumMessage)
            }
            sendOrderSuccessEvents(orderData, request)
        }
        val navActionFlow = router.navigator
        // Split orders show every order. Otherwise only the first order is used, and `first()`
        // throws `NoSuchElementException` if the list is empty.
        if (request.orderReceiveType == OrderReceiveType.split) {
            emitNavigation(navActionFlow, CheckoutToMultiOrderSummaryNavAction(multiOrderResponse))
        } else {
            val firstOrder = multiOrderResponse.orders.first()
            // A non-empty payment URL sends the user to payment. A null or empty URL goes straight
            // to the order summary.
            if (firstOrder.paymentUrl.isNullOrEmpty()) {
                emitNavigation(navActionFlow, CheckoutToOrderSummaryNavAction(firstOrder))
            } else {
                emitNavigation(navActionFlow, CheckoutToPayNavAction(firstOrder.paymentUrl ?: "", firstOrder))
            }
        }
    }

    /**
     * Returns an empty string when the sum is neither 0.0 nor null. For example, orderId 42 with a
     * sum of 0.0 gives "orderData.orderId = 42; orderData.totalPrice = 0.0".
     */
    private fun buildNullOrderSumMessage(orderData: PreOrderSaveData?): String {
        val builder = StringBuilder()
        if (orderData == null) {
            return builder.append("orderData is null").toString()
        }
        // At most one of these two checks can match, since a value cannot be both 0.0 and null, so
        // at most one fragment is appended.
        if (orderData.totalPrice == 0.0) {
            builder.append("orderData.totalPrice = 0.0")
        }
        if (orderData.totalPrice == null) {
            builder.append("orderData.totalPrice = null")
        }
        if (builder.isNotEmpty()) {
            // The order id prefix is added only when a fragment was appended, which keeps the
            // empty result for a normal sum.
            builder.insert(0, "orderData.orderId = " + orderData.orderId + "; ")
        }
        return builder.toString()
    }

    /**
     * Reports "arrange_order_button_click" once per save, with the agent id and the delivery type
     * as formatted by `PreOrderMetricsBase`.
     */
    private fun sendArrangeOrderClickEvent(request: SaveOrderRequest) {
        val preOrderMetrics = metrics as PreOrderMetricsBase
        val params = hashMapOf<String, Any?>(
            "user_id" to (preOrderMetrics.userSettingsHelper as UserSettingsHelper).getAgentId(),
            "delivery_type" to with(PreOrderMetricsBase) { request.orderReceiveType.receiveTypeToString() }
        )
        // With no payment method chosen, "payment_type" is left out of the params rather than sent
        // empty.
        request.paymentMethod?.let { paymentMethod ->
            // PaymentMethod constants by declaration order: 0, 3, 4 are paid online, 1, 2, 5 in the pharmacy
            params["payment_type"] = when (paymentMethod.ordinal) {
                0, 3, 4 -> "online"
                // Any ordinal above 5 reaches the `else` branch and throws, so adding or
                // reordering PaymentMethod constants means this mapping must change too.
                1, 2, 5 -> "pharmacy"
                else -> throw NoWhenBranchMatchedException()
            }
        }
        (preOrderMetrics.appMetricaHelper as AppMetricaHelperBase).reportEventWithParams("arrange_order_button_click", params)
    }

    /**
     * Sends, for one order, a product event, one revenue report per product, exactly one of the
     * first-order or next-order events, the general success event and an e-commerce purchase
     * event, in that order.
     */
    private fun sendOrderSuccessEvents(
        orderData: PreOrderSaveData,
        request: SaveOrderRequest
    ) {
        val preOrderMetrics = metrics as PreOrderMetricsBase
        val settingsHelper = preOrderMetrics.userSettingsHelper as UserSettingsHelper
        val appMetricaHelper = preOrderMetrics.appMetricaHelper as AppMetricaHelperBase
        val loyaltyBonus = request.totalPoints
        val promoCode = request.promoCode

        appMetricaHelper.reportEventWithParams(
            "product_order",
            hashMapOf(
                "product_id" to orderData.products.map { it.xmlId },
                "price" to orderData.products.map { it.price ?: 0.0 },
                "product_type" to orderData.products.map {
                    // A bundle is reported as "combo" even if its `typeId` is 14, because the
                    // first matching branch wins.
                    when {
                        it.isBundle -> "combo"
                        it.typeId == 14 -> "isg"
                        else -> "regular"
                    }
                },
                "order_id" to (orderData.orderNumber ?: "")
            )
        )

        val orderNumber = orderData.orderNumber
        val orderIdError = (preOrderMetrics.stringProvider as StringProviderBase).getString(R.string.order_id_error)
        // Revenue payloads use a string resource in place of the order number when the order has
        // none.
        val revenueOrderId = orderNumber ?: orderIdError
        orderData.products.forEach { product ->
            // AppMetrica expects the price in micros
            val priceMicros = ((product.price ?: 0.0) * 1000000).toLong()
            val revenue = Revenue.newBuilder(priceMicros, Currency.getInstance("RUB"))
                .withProductID(product.xmlId)
                .withQuantity(product.quantity ?: 0)
                .withPayload("{\"OrderID\":\"$revenueOrderId\", \"source\":\"Google Play\"}")
                .build()
            AppMetrica.reportRevenue(revenue)
        }

        // A positive order count means the user has ordered before
        val preferences = (settingsHelper.sharedPref as SharedPreferencesFacadeBase).sharedPref
        // A missing key reads as -1, so a user with no stored count is treated as ordering for the
        // first time. A count of 3 sends "next_order_success", while 0 or a missing key sends
        // "first_order_success".
        if (preferences.getInt("TOTAL_ORDER_COUNT", -1) > 0) {
            appMetricaHelper.reportEventWithParams(
                "next_order_success",
                hashMapOf(
                    "order_id" to (orderData.orderNumber ?: ""),
                    "order_hash" to (orderData.orderHash ?: ""),
                    "user_id" to settingsHelper.getAgentId(),
                    "final_sum" to (orderData.totalPrice ?: 0.0),
                    "promocode" to (promoCode ?: ""),
                    "item_number" to orderData.products.size,
                    "loyalty_bonus" to loyaltyBonus
                )
            )
        }
        // This condition is the complement of the one above, so exactly one of the two events is
        // sent for each order.
        if (preferences.getInt("TOTAL_ORDER_COUNT", -1) <= 0) {
            appMetricaHelper.reportEventWithParams(
                "first_order_success",
                hashMapOf(
                    "order_id" to (orderData.orderNumber ?: ""),
                    "user_id" to settingsHelper.getAgentId(),
                    "final_sum" to (orderData.totalPrice ?: 0.0),
                    "promocode" to (promoCode ?: ""),
                    "item_number" to orderData.products.size,
                    "order_hash" to (orderData.orderHash ?: "")
                )
            )
        }

        // Uses the same threshold as above: 1 marks a first order and 0 a repeat one.
        val orderType = if (preferences.getInt("TOTAL_ORDER_COUNT", -1) <= 0) 1 else 0
        // SberSpasibo is reported as "sber". Any other choice sends the points as text, so 150
        // points gives "150", while "next_order_success" sends the raw value.
        val loyaltyBonusParam = if (request.selectedLoyalty == LoyaltyCheckout.SberSpasibo) "sber" else loyaltyBonus.toString()
        appMetricaHelper.reportEventWithParams(
            "order_success",
            hashMapOf(
                "delivery_type" to request.orderReceiveType.name,
                "payment_type" to request.paymentMethod?.name.orEmpty(),
                "item_number" to orderData.products.size,
                "final_sum" to (orderData.totalPrice ?: 0.0),
                "loyalty_bonus" to loyaltyBonusParam,
                "promocode" to (promoCode ?: ""),
                "user_id" to settingsHelper.getAgentId(),
                "order_id" to (orderData.orderNumber ?: ""),
                "order_type" to orderType,
                "order_hash" to (orderData.orderHash ?: "")
            )
        )

        sendYandexECommerceEvent(
            appMetricaHelper = appMetricaHelper,
            orderData = orderData,
            promoCode = promoCode
        )
    }

    /**
     * Builds a purchase event from the order number and one cart item per product, each carrying
     * the promo code or an empty string. It reports the event, logs it and publishes its text on
     * the event bus. Any exception is caught and logged at info level, so an analytics failure
     * never stops the save flow.
     */
    private fun sendYandexECommerceEvent(
        appMetricaHelper: AppMetricaHelperBase,
        orderData: PreOrderSaveData,
        promoCode: String?
    ) {
        val orderNumber = orderData.orderNumber ?: ""
        val products = orderData.products
        try {
            val yandexECommerceEvent = ECommerceEvent.purchaseEvent(
                ECommerceOrder(
                    orderNumber,
                    products.map { product ->
                        AppMetricaHelperBase.toCartItem(product, promoCode.orEmpty())
                    }
                )
            )
            AppMetrica.reportECommerce(yandexECommerceEvent)
            // `Timber.tag` applies only to the next log call, so it is set again before each log
            // in this method.
            Timber.tag("YandexMetricaECommerceEventMetrica")
            Timber.d(yandexECommerceEvent.toString())
            // Subscribers to the event bus receive only the event's `toString()` text, not the
            // event object.
            appMetricaHelper.flowEventBus.sendEvent(Event(yandexECommerceEvent.toString()))
        } catch (e: Exception) {
            Timber.tag("YandexMetricaECommerceEventMetrica")
            Timber.i(e, "")
        }
    }
}
