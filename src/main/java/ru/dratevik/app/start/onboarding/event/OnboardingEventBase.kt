package ru.dratevik.app.start.onboarding.event

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper

/**
 * Holds the AppMetricaHelper that its view model reports through.
 */
class OnboardingEventBase(val appMetricaHelper: AppMetricaHelper)
