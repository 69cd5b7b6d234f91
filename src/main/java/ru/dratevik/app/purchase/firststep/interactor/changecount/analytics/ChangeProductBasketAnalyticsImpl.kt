package ru.dratevik.app.purchase.firststep.interactor.changecount.analytics

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.purchase.firststep.interactor.changecount.ChangeProductBasketAnalytics

/**
 * AppMetricaHelper comes in through the constructor, so callers and tests supply their own
 * instance.
 */
class ChangeProductBasketAnalyticsImpl constructor(
    private val appMetricaHelper: AppMetricaHelper
) : ChangeProductBasketAnalytics
