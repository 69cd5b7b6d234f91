/*
 * Reports the profile_info_page_show analytics event through the profile event's metrics helper,
 * casting both to their base types.
 */
package ru.dratevik.app.other.profile.newProfile

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase

internal class EventShowScreenAction(
    private val model: NewProfileViewModel
) {

    suspend operator fun invoke() {
        with(model.profileEvent as ProfileEventBase) {
            (appMetricsHelper as AppMetricaHelperBase).reportEvent("profile_info_page_show")
        }
    }
}
