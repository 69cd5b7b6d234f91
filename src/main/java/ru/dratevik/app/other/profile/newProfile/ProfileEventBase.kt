/*
 * A profile event that only holds an AppMetricaHelper reference.
 */
package ru.dratevik.app.other.profile.newProfile

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper

class ProfileEventBase(
    val appMetricsHelper: AppMetricaHelper,
) : ProfileEvent
