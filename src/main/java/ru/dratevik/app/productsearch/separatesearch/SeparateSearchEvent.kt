package ru.dratevik.app.productsearch.separatesearch

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper

/**
 * The separate search screen's analytics helper.
 */
interface SeparateSearchEvent {
    val appMetrics: AppMetricaHelper
}
