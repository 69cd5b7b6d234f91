/*
 * Sends a banner click event with a fixed set of parameters through the AppMetrica helper. At
 * runtime that helper must be an AppMetricaHelperBase, otherwise the cast throws.
 */
package ru.dratevik.app.common.interactor.promobanner.open.analytivcs

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.common.interactor.promobanner.open.OpenBannerPromoScreenAnalytics

class OpenBannerPromoScreenAnalyticsImpl(private val appMetricaHelper: AppMetricaHelper) : OpenBannerPromoScreenAnalytics {

    fun trackBannerClick(url: String, screenName: String, bannerName: String) {
        // Banner id, position and creative are not known here and are sent as placeholders
        val params = LinkedHashMap<String, Any>()
        // A LinkedHashMap iterates in insertion order, so the helper receives the keys as screen,
        // id, name, position, creative.
        params["screen"] = screenName
        params["id"] = 0
        params["name"] = bannerName
        params["position"] = ""
        params["creative"] = ""
        (appMetricaHelper as AppMetricaHelperBase).reportEventWithParams("banner_click", params)
    }

}
