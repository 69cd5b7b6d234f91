/*
 * Binds the event tab's event interface to injected string and metrics helpers, and fixes its
 * source parameters to one entry.
 */
package ru.dratevik.app.catalog.promolist.event

import ru.dratevik.app.catalog.promolist.eventTab.EventTabViewModelEvent
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper

class EventTabViewModelEventBase(
    override val stringProvider: StringProvider,
    override val appMetricaHelper: AppMetricaHelper
) : EventTabViewModelEvent {

    /**
     * Each instance builds its own mutable HashMap holding only this entry.
     */
    override val sourceParams = hashMapOf<String, String>("source" to "event")

}
