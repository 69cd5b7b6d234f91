/*
 * Reports an event_description_link_click analytics event through appMetricaHelper, with the given
 * alias sent as the event_alias parameter.
 */
package ru.dratevik.app.catalog.promolist.eventTab

import ru.dratevik.app.catalog.promolist.event.EventTabViewModelEventBase

fun EventTabViewModelEventBase.trackEventDetailsLinkClick(alias: String) {
    appMetricaHelper.reportEventWithParams(
        eventName = "event_description_link_click",
        eventParameters = hashMapOf("event_alias" to alias)
    )
}
