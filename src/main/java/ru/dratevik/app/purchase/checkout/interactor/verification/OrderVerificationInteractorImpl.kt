/*
 * Builds a checkout pre-order verification request, sends it, reports analytics events about the
 * result and returns it with recipient details. invoke resolves the pickup store, fills a request
 * from the confirmation data and user settings, passes it to the data source and throws if the
 * call fails. It then reports promo-code events when a code is present and a page-show event on
 * refresh. Finally it stores the card id from the response and returns the response with a
 * recipient derived from login state.
 */
package ru.dratevik.app.purchase.checkout.interactor.verification

import dagger.Lazy
import ru.dratevik.app.common.entity.Phone
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.common.storage.sharedpreferences.getString
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.purchase.checkout.event.PreOrderMetricsBase
import ru.dratevik.app.purchase.checkout.interactor.verification.event.EventLoadVerification
import ru.dratevik.app.purchase.checkout.interactor.verification.event.PreOrderVerificationMetrics
import ru.dratevik.app.purchase.common.interactor.feature.PayInPharmacyAbAndFeature

class OrderVerificationInteractorImpl(
    private val dataSource: PreOrderVerificationDataSource,
    private val metrics: PreOrderVerificationMetrics,
    private val pickupStoreCacheLazy: Lazy<PickupStoreCache>,
    private val userSettingsHelper: IUserSettingsHelper,
    private val payInPharmacyFeature: PayInPharmacyAbAndFeature
) : OrderVerificationInteractor {

    /**
     * Logged-in users get their name and the phone stored under "user_login", formatted with the
     * given pattern, while guests get Recipient.Auth. When logged in, both casts require the
     * injected helper to be a UserSettingsHelper, otherwise a ClassCastException is thrown.
     */
    private fun resolveRecipient(): Recipient {
        return if (userSettingsHelper.isLoggedIn()) {
            Recipient.Info(
                userName = (userSettingsHelper as UserSettingsHelper).getUserName(),
                userPhone = Phone(
                    (userSettingsHelper as UserSettingsHelper).sharedPref.getString(
                        "user_login"
                    )
                ).formatPhone("+7 $1 $2-$3-$4")
            )
        } else {
            Recipient.Auth
        }
    }

    override suspend fun invoke(confirmOrder: ConfirmOrder): CheckoutOrder {
        // Courier orders never look up a store, and pickup orders without a selected id also get
        // null. The cache behind the Lazy is obtained only when a lookup is actually needed, and
        // isUpdate is passed straight through to it.
        val selectedPharmacy: PickupStoreCheckout? =
            if (confirmOrder.orderReceiveType == OrderReceiveType.courier) {
                null
            } else {
                val storeId = confirmOrder.selectPharmacyId
                if (storeId == null) null
                else pickupStoreCacheLazy.get().invoke(storeId, confirmOrder.isUpdate)
            }

        val request = CartPreOrderServiceRequest(
            cardId = userSettingsHelper.getCardId(),
            regionCode = userSettingsHelper.getRegionCode(),
            pharmacyInfo = selectedPharmacy,
            paymentMethod = confirmOrder.paymentMethod,
            date = confirmOrder.date,
            time = confirmOrder.time,
            tariffId = confirmOrder.tariffId,
            orderReceiveType = confirmOrder.orderReceiveType,
            selectedLoyalty = confirmOrder.selectedLoyalty,
            comment = confirmOrder.comment,
            cardMnogoru = confirmOrder.cardMnogoru,
            points = confirmOrder.points,
            promoCode = confirmOrder.promoCode,
            userAddress = confirmOrder.userAddress,
            isPayInPharmacy = payInPharmacyFeature.isEnabled
        )

        // The request is handed over through this property rather than as an argument, so it has
        // to be assigned before execute is called.
        dataSource.serviceRequest = request
        // getOrThrow rethrows a failed result, so on failure no metrics are reported and the
        // stored card id is left unchanged.
        val response: OrderVerificationResult = dataSource.execute().getOrThrow()

        val recipient = resolveRecipient()

        val verificationEvent = EventLoadVerification(response, confirmOrder, recipient)

        val pickupResult = response.pickupOptions
        val options = pickupResult?.itemsType ?: emptyList()
        // A chooser counts as shown only above two options: three pickup options give "1", two
        // give "0".
        val hasPickupChooser = options.size > 2

        val promoResult = response.promoApplyResult
        // This requires the injected metrics object to be a PreOrderMetricsBase, or the cast
        // throws.
        val metricsHelper = (metrics as PreOrderMetricsBase).appMetricaHelper

        // promocode_apply
        val promoCode = confirmOrder.promoCode
        val orderReceiveType = confirmOrder.orderReceiveType
        // Both promo events are skipped for a null or empty code.
        if (!promoCode.isNullOrEmpty()) {
            val screenName = "precheck_pickup"
            if (promoCode != null) {
                // Only courier and pickup types report promo events; any other receive type
                // reports nothing.
                val isValidType = orderReceiveType == OrderReceiveType.courier ||
                        orderReceiveType == OrderReceiveType.pickup
                val isSuccess = promoResult?.success == true

                if (isValidType && isSuccess) {
                    val applyParams = HashMap<String, String>()
                    // The screen is "precheck_courier" for courier orders and "precheck_pickup"
                    // otherwise.
                    val screenValue = if (orderReceiveType.isCourier()) "precheck_courier" else screenName
                    applyParams["screen"] = screenValue
                    applyParams["value"] = promoCode
                    metricsHelper.reportEventWithParams("promocode_apply", applyParams)
                }
            }

            // promocode_response
            if (promoCode != null) {
                val isValidType = orderReceiveType == OrderReceiveType.courier ||
                        orderReceiveType == OrderReceiveType.pickup

                if (isValidType) {
                    val screenValue = if (orderReceiveType.isCourier()) "precheck_courier" else screenName
                    // A successful apply reports "success"; otherwise the server's text is used,
                    // or an empty string when there is no promo result or no text.
                    val responseText = if (promoResult?.success == true) "success" else (promoResult?.text ?: "")
                    val finalSum = response.totalData.total.toString()

                    // A linked map keeps the parameters in insertion order.
                    val responseParams = linkedMapOf<String, String>(
                        "screen" to screenValue,
                        "value" to promoCode,
                        "response" to responseText,
                        "final_sum" to finalSum
                    )
                    metricsHelper.reportEventWithParams("promocode_response", responseParams)
                }
            }
        }

        // arrange_order_page_show
        if (confirmOrder.isRefresh) {
            val optionsList = pickupResult?.itemsType?.map { it.orderReceiveType } ?: emptyList()
            val isAuth = verificationEvent.recipient is Recipient.Auth

            val loyaltyStatusList = mutableListOf<String>()
            // Both flags true give "zc, sber", and a single flag gives just that entry. When
            // neither is set the value is empty and loyalty_status is left out below.
            if (response.isAvailableDratevikPLus) loyaltyStatusList.add("zc")
            if (response.isAvailableSberSpasibo) loyaltyStatusList.add("sber")
            val loyaltyStatusValue = loyaltyStatusList.joinToString(", ")

            val screenValue = if (orderReceiveType.isCourier()) "delivery" else "pvz"
            val hasAuthWidget = if (isAuth) "1" else "0"
            val activeOption = orderReceiveType.name

            val arrangeParams = linkedMapOf<String, String>(
                "screen" to screenValue,
                "has_auth_widget" to hasAuthWidget,
                "active_option" to activeOption
            )

            // The chooser and option parameters are added only for non-courier orders. The options
            // are joined with the default ", " separator after lowercasing.
            if (orderReceiveType != OrderReceiveType.courier) {
                arrangeParams["has_pickup_chooser"] = if (hasPickupChooser) "1" else "0"
                arrangeParams["options"] = optionsList.map {
                    with(PreOrderMetricsBase) { it.receiveTypeToString() }
                }.joinToString {
                    it.lowercase()
                }
            }

            if (loyaltyStatusValue.isNotEmpty()) {
                arrangeParams["loyalty_status"] = loyaltyStatusValue
            }

            metricsHelper.reportEventWithParams("arrange_order_page_show", arrangeParams)
        }

        val mnogoruInput = confirmOrder.cardMnogoru
        val mnogoruReal = mnogoruInput?.length ?: 0

        // The card id returned by the server overwrites the stored one, and this happens only
        // after all metrics have been sent.
        userSettingsHelper.setCardId(response.cardId)

        // The recipient is resolved again here from the current login state.
        return CheckoutOrder(
            orderVerification = response,
            recipient = resolveRecipient()
        )
    }
}
