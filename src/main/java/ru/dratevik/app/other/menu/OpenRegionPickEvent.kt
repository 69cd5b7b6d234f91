package ru.dratevik.app.other.menu

suspend fun OtherViewModel.openRegionPickEvent() = with(otherEvent) {
    // The source parameter records that region choice was opened from this screen.
    appMetricsHelper.reportEventWithParams("choose_region_show", hashMapOf("source" to "other page"))
    openRegionPickInteractor.openChangeRegionRouter.openChangeRegion()
}
