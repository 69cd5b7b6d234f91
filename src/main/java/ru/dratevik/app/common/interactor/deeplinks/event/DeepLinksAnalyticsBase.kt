package ru.dratevik.app.common.interactor.deeplinks.event

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.common.interactor.deeplinks.DeepLinksAnalytics

/**
 * Интерактор эвентов диплинков
 */
class DeepLinksAnalyticsBase(
    val appMetricaHelper: AppMetricaHelper,
) : DeepLinksAnalytics
