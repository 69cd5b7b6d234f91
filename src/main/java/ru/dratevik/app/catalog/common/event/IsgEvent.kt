package ru.dratevik.app.catalog.common.event

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper

/**
 * IsgEventBase holds the state for the ISG-labelled product events.
 */
interface IsgEvent {
    val appMetricaHelper: AppMetricaHelper

    val pageTag: String
}
