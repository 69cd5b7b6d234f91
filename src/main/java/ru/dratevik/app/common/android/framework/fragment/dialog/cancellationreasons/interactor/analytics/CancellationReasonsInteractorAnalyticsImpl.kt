/*
 * Holds the metrics helper that the cancel interactor reads directly after casting; it adds no
 * reporting methods of its own.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.interactor.analytics

import ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.interactor.CancellationReasonsInteractorAnalytics
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper

class CancellationReasonsInteractorAnalyticsImpl(
    val appMetric: AppMetricaHelper,
) : CancellationReasonsInteractorAnalytics
