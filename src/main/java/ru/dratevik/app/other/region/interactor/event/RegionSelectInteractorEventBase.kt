/*
 * Implements RegionSelectInteractorEvent, holding an AppMetricaHelper as a public property and
 * adding no members.
 */
package ru.dratevik.app.other.region.interactor.event

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.other.region.interactor.RegionSelectInteractorEvent

class RegionSelectInteractorEventBase(
	val appMetricaHelper: AppMetricaHelper
) : RegionSelectInteractorEvent {
}
