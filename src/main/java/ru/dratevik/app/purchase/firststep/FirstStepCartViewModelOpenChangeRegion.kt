/*
 * Reports a region-change click and two related events, then emits the navigation action for
 * region change. The delivery type is read from the mutable state and falls back to pickup when no
 * receive type is selected.
 */
package ru.dratevik.app.purchase.firststep

import ru.dratevik.app.common.android.framework.navigation.purchase.FirstStepToOpenChangeRegionNavAction
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.purchase.firststep.analytics.FirstStepCartAnalyticsImpl
import ru.dratevik.app.purchase.firststep.router.FirstStepCartViewModelRouterImpl

internal suspend fun FirstStepCartViewModel.openChangeRegion() {
    val currentOrderReceiveType =
        FirstStepCartViewModel.run { mutableState.value.getSelectedReceiveType() } ?: OrderReceiveType.pickup
    val cartAnalytics = analytics.get() as FirstStepCartAnalyticsImpl
    // The map allows null values, so a null agent id can be stored under client_id.
    val attributes = HashMap<String, Any?>()
    attributes["screen"] = "cart"
    attributes["delivery_type"] = currentOrderReceiveType.name
    // Requires mUserSettingsHelper to be a UserSettingsHelper, or the cast throws.
    attributes["client_id"] = (cartAnalytics.mUserSettingsHelper as UserSettingsHelper).getAgentId()
    val appMetricaHelper = cartAnalytics.appMetricaHelper
    appMetricaHelper.reportEventWithParams("region_change_click", attributes)
    appMetricaHelper.reportEvent("change_region_for_price_and_availability")
    // All three events are reported in this order before navigation is emitted.
    appMetricaHelper.reportEventWithParams("choose_region_show", mapOf("source" to "basket"))
    (router.get() as FirstStepCartViewModelRouterImpl).navigationFlow.emit(FirstStepToOpenChangeRegionNavAction())
}
