package ru.dratevik.app.start.update.event

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper

/**
 * Holds AppMetricaHelper as a public property and declares no members itself.
 */
class OnboardingUpdateEventBase constructor(val appMetricaHelper: AppMetricaHelper)
