/*
 * Sends the referral banner's impression and button-click events to AppMetrica. Each event carries
 * the screen name, the banner type as a lowercase name and the user's agent id, and click events
 * also carry the chosen option.
 */
package ru.dratevik.app.other.personalpromos

import javax.inject.Inject
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.other.personalpromos.adapter.viewholder.ReferralBannerState

class PersonalPromosAnalyticsImpl @Inject constructor(
    private val analytics: AppMetricaHelper,
    private val userSettings: UserSettingsHelper
) : PersonalPromosAnalytics {

    /**
     * Reports through the helper passed in, not the injected one, and the cast makes it throw
     * ClassCastException unless that helper is an AppMetricaHelperBase.
     */
    fun trackBannerClick(helper: AppMetricaHelper, type: ReferralBannerState.Data.Type, option: String) {
        val params = mapOf(
            "screen" to "personal_promos",
            "banner_type" to type.toAnalyticsName(),
            "user_id" to userSettings.getAgentId(),
            "option" to option
        )
        (helper as AppMetricaHelperBase).reportEventWithParams("referral_banner_click", params)
    }

    override fun onReferralBannerActionClick(type: ReferralBannerState.Data.Type, option: String) =
        trackBannerClick(analytics, type, option)

    /**
     * The impression event has no option parameter, only the screen, banner type and user id.
     */
    override fun onReferralBannerImpression(data: ReferralBannerState.Data) {
        (analytics as AppMetricaHelperBase).reportEventWithParams(
            "referral_banner_view",
            mapOf("screen" to "personal_promos", "banner_type" to data.type.toAnalyticsName(), "user_id" to userSettings.getAgentId())
        )
    }

    companion object {
        /**
         * Maps each banner type to the name sent as banner_type. For example, Type.Next becomes
         * "next".
         */
        private fun ReferralBannerState.Data.Type.toAnalyticsName() = when (this) {
            ReferralBannerState.Data.Type.Initial -> "initial"
            ReferralBannerState.Data.Type.Start -> "start"
            ReferralBannerState.Data.Type.Next -> "next"
            ReferralBannerState.Data.Type.Final -> "final"
        }
    }
}
