package ru.dratevik.app.start.onboarding.event

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper

/**
 * Takes the AppMetricaHelper as a private constructor dependency.
 */
class OnboardingEventBase(private val appMetricaHelper: AppMetricaHelper)
