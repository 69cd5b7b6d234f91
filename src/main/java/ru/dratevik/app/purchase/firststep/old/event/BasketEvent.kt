package ru.dratevik.app.purchase.firststep.old.event

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper

/**
 * Basket analytics.
 */
interface BasketEvent {
    val appMetricaHelper: AppMetricaHelper
}
