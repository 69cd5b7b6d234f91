package ru.dratevik.app.start.update.event

import android.os.Build
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.common.model.enums.UpdateState

/**
 * Holds AppMetricaHelper as a public property; the old update screen reports its events through
 * it with the screen's common parameters.
 */
class OnboardingUpdateEventBase constructor(val appMetricaHelper: AppMetricaHelper) {

    fun onShow(state: UpdateState) = report("app_disclaimer_shown", state.name.lowercase())

    fun onOpenSite(state: UpdateState) = report("web_site_click", state.name.lowercase())

    fun onCall() = report("call_click", "web_only")

    fun trackUpdateState(state: UpdateState) = report("later_click", state.name.lowercase())

    private fun report(eventName: String, type: String) {
        val params = HashMap<String, Any?>()
        params["screen"] = "app_disclaimer"
        params["type"] = type
        params["app_ver"] = "2.48"
        params["os_ver"] = Build.VERSION.RELEASE
        appMetricaHelper.reportEventWithParams(eventName, params)
    }
}
