package ru.dratevik.app.home

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.home.event.homeviewmodelmetrics.HomeViewModelsMetricsBase

@Suppress("FunctionName")
private inline fun HomeViewModel.FreeDeliveryBanner(): () -> Unit {
    // Reports the click to analytics first, then opens the free-delivery info screen.
    return {
        ((metrics as HomeViewModelsMetricsBase).appMetricaHelper as AppMetricaHelperBase)
            .reportEvent("more_details_about_delivery_click")
        openFreeDeliveryInfoFragment()
    }
}
