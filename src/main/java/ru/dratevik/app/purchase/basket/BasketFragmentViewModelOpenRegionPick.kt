/*
 * Starts region selection from the basket. When a delivery type is known, it first logs three
 * analytics events, with the cart screen, delivery type name and client id on the first. It then
 * always emits the action that begins the region change.
 */
package ru.dratevik.app.purchase.basket

import ru.dratevik.app.common.android.framework.navigation.purchase.FirstStepToOpenChangeRegionNavAction
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.purchase.basket.event.BasketEventBase
import ru.dratevik.app.purchase.basket.router.BasketViewModelRouterBase

internal suspend fun BasketFragmentViewModel.openRegionPick() {
    // Copying receiveType to a local keeps one value for both the null check and deliveryType.name
    // below.
    val deliveryType = receiveType
    // With no delivery type, analytics are skipped but navigation still happens.
    if (deliveryType != null) {
        (basketEvent as BasketEventBase).run {
            (appMetricaHelper as AppMetricaHelperBase).logEvent("region_change_click", hashMapOf("screen" to "cart", "delivery_type" to deliveryType.name, "client_id" to (userSettingsHelper as UserSettingsHelper).getClientId()))
            (appMetricaHelper as AppMetricaHelperBase).logSimpleEvent("change_region_for_price_and_availability")
            (appMetricaHelper as AppMetricaHelperBase).logEvent("choose_region_show", mapOf("source" to "basket"))
        }
    }
    (basketViewModelRouter as BasketViewModelRouterBase).navigationFlow.emit(FirstStepToOpenChangeRegionNavAction())
}
