/*
 * Returns the free-delivery banner's close handler: it reports an analytics event, stores a hidden
 * flag, then replaces the banner in homeItemsState with FreeDeliveryBanner.Hide.
 */
package ru.dratevik.app.home

import kotlinx.coroutines.flow.update
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacadeBase
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.home.adapter.holder.FreeDeliveryBanner
import ru.dratevik.app.home.event.homeviewmodelmetrics.HomeViewModelsMetricsBase
import ru.dratevik.app.home.interactor.config.CloseFreeDeliveryBannerInteractorBase
import ru.dratevik.uikit.model.BaseAdapterData

private inline fun HomeViewModel.FreeDeliveryBanner(): () -> Unit {
    return {
        // Each cast below throws ClassCastException if a different implementation of that
        // dependency is supplied.
        val interactor = closeFreeDeliveryBanner as CloseFreeDeliveryBannerInteractorBase
        ((interactor.metrics as HomeViewModelsMetricsBase).appMetricaHelper as AppMetricaHelperBase)
            .reportEvent("about_delivery_banner_close")
        // set flag that the banner is hidden
        ((interactor.userSettings as UserSettingsHelper).sharedPref as SharedPreferencesFacadeBase)
            .putBoolean2("DELIVERY_BANNER", true)
        // update retries the map under concurrent writes; every non-banner item stays unchanged
        // and in place.
        homeItemsState.update { old ->
            old.map { baseData: BaseAdapterData -> (if (baseData is FreeDeliveryBanner) FreeDeliveryBanner.Hide else baseData) }
        }
    }
}
