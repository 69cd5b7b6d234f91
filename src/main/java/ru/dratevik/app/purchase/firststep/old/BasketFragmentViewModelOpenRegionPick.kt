/*
 * Sends the user from the basket to region selection, first logging analytics when it can, then
 * emitting FirstStepToOpenChangeRegionNavAction on the router's navigation flow.
 */
package ru.dratevik.app.purchase.firststep.old

import ru.dratevik.app.common.android.framework.navigation.purchase.FirstStepToOpenChangeRegionNavAction
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.purchase.firststep.old.event.BasketEventBase
import ru.dratevik.app.purchase.firststep.old.router.BasketViewModelRouterBase

/**
 * A null orderReceiveType skips all three events below, but the navigation at the end still runs.
 */
internal suspend fun BasketFragmentViewModel.openRegionPick() {
    // аналитика - только если известен способ получения заказа
    orderReceiveType?.let {
        val deliveryType = it.name
        val base = basketEvent as BasketEventBase
        // One helper instance is reused for all three events, which are reported in this order.
        val appMetricaHelper = base.appMetricaHelper as AppMetricaHelperBase
        // Tags the cart screen, the delivery type name and the agent id read from user settings.
        appMetricaHelper
            .reportEventWithParams(
                "region_change_click",
                hashMapOf(
                    "screen" to "cart",
                    "delivery_type" to deliveryType,
                    "client_id" to (base.mUserSettingsHelper as UserSettingsHelper).getAgentId()
                )
            )

        appMetricaHelper
            .reportEvent("change_region_for_price_and_availability")

        appMetricaHelper.reportEventWithParams(
            "choose_region_show",
            mapOf(
                "source" to "basket"
            )
        )
    }
    (basketViewModelRouter as BasketViewModelRouterBase).navigationFlow.emit(FirstStepToOpenChangeRegionNavAction())
}
