/*
 * Contract for event-tab handlers that need analytics, string resources and a mutable map of
 * source parameters.
 */
package ru.dratevik.app.catalog.promolist.eventTab

import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper

interface EventTabViewModelEvent {
    val appMetricaHelper: AppMetricaHelper

    val stringProvider: StringProvider

    val sourceParams: HashMap<String, String>
}
