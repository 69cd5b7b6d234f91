/*
 * Implements YandexAuthMetrics by holding an AppMetricaHelper, and declares nothing beyond that
 * constructor property.
 */
package ru.dratevik.app.other.auth.main.interactor.yandexAuth.event

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.other.auth.main.interactor.yandexAuth.YandexAuthMetrics

class YandexAuthMetricsBase(val appMetricaHelper: AppMetricaHelper) : YandexAuthMetrics {



}
