/*
 * Holds the AppMetricaHelper for splash events; its constructor is module-internal.
 */
package ru.dratevik.app.start.splash.event

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper

class SplashEventBase internal constructor(
    val appMetricaHelper: AppMetricaHelper,
)
