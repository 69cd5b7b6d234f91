/*
 * Logs the region-picker show event tagged with its source, then opens region change through the
 * interactor's router.
 */
package ru.dratevik.app.other.menu

import ru.dratevik.app.common.interactor.region.OpenRegionPickInteractorBase

suspend fun OtherViewModel.openRegionPickEvent() = with(otherEvent) {
    appMetricsHelper.reportEventWithParams("choose_region_show", hashMapOf("source" to "other page"))
    (openChangeRegionRouter as OpenRegionPickInteractorBase).openChangeRegionRouter.openChangeRegion()
}
