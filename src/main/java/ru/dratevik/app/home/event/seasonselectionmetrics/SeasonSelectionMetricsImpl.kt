/*
 * Holds a string provider and an analytics helper as public properties and adds no behaviour.
 */
package ru.dratevik.app.home.event.seasonselectionmetrics

import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper

class SeasonSelectionMetricsImpl(
    val stringProvider: StringProvider,
    val appMetricaHelper: AppMetricaHelper,
) : SeasonSelectionMetrics
