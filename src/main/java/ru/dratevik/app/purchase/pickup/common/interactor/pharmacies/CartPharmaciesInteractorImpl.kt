package ru.dratevik.app.purchase.pickup.common.interactor.pharmacies

import java.util.concurrent.atomic.AtomicInteger

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.common.interactor.basketproduct.syncbasket.datasource.SyncBasketLocalSource
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.purchase.pickup.common.interactor.feature.NewPharmacyDialogAbAndFeature
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacies.analytics.SendMapListUpdateAnalyticsImpl
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacies.datasource.CartPharmaciesRemoteSource
import ru.dratevik.app.purchase.pickup.common.interactor.pharmaciesmap.MapPointsData

/**
 * Loads pharmacies for the pickup map. It counts consecutive list updates for analytics, builds
 * the request from user settings and the basket, runs the remote source, and stamps pins with the
 * feature flag.
 */
class CartPharmaciesInteractorImpl(
    private val sendMapListUpdateAnalytics: SendMapListUpdateAnalytics,
    private val userSettings: IUserSettingsHelper,
    private val syncBasketLocalSource: SyncBasketLocalSource,
    private val cartPharmaciesDataSource: CartPharmaciesDataSource,
    private val abFeatureFlags: NewPharmacyDialogAbAndFeature
) : CartPharmaciesInteractor {

    /**
     * Counts consecutive invoke calls that have the list visible and the camera moving; any other
     * call resets it to zero.
     */
    private val requestCounter = AtomicInteger(0)

    override suspend fun invoke(confirm: ConfirmCartPharmacies): CartPharmacies {
        // For example, three visible calls in a row report steps 1, 2 and 3; a non-visible call in
        // between resets the count, so the next visible call reports 1 again.
        if (confirm.isVisibleListAndMoveCamera) {
            requestCounter.getAndUpdate { it + 1 }
            val step = requestCounter.get()
            // Both casts need the concrete SendMapListUpdateAnalyticsImpl and AppMetricaHelperBase
            // types; any other implementation throws ClassCastException.
            val appMetricaHelper = (sendMapListUpdateAnalytics as SendMapListUpdateAnalyticsImpl).appMetricaHelper
            (appMetricaHelper as AppMetricaHelperBase).reportEventWithParams("map_list_update", mapOf("step" to step))
        } else {
            requestCounter.set(0)
        }

        // Only checked basket items are counted, so five items with three checked give
        // allCountBasket 3.
        val basketSize = syncBasketLocalSource.getBasketList()
            .filter { it.isChecked }
            .size

        // Rebuilds the request with region and card taken from stored user settings and the
        // checked basket count, so the caller's values for these three fields are dropped.
        val newConfirm = ConfirmCartPharmacies(
            customBound = confirm.customBound,
            zoom = confirm.zoom + 1, // the request uses a zoom one level above the map's
            query = confirm.query,
            page = confirm.page,
            isVisibleListAndMoveCamera = confirm.isVisibleListAndMoveCamera,
            regionCode = userSettings.getRegionCode(),
            filterList = confirm.filterList,
            cardId = userSettings.getCardId(),
            allCountBasket = basketSize,
        )
        // Throws ClassCastException unless the source is a CartPharmaciesRemoteSource, which then
        // lets the following lines call execute on it.
        cartPharmaciesDataSource as CartPharmaciesRemoteSource
        cartPharmaciesDataSource.confirm = newConfirm

        // A failed load is thrown out of invoke instead of being returned.
        val data = cartPharmaciesDataSource.execute().getOrThrow()

        return data.copy(
            mapPoints = data.mapPoints.map {
                // Clusters pass through unchanged, while every pharmacy pin gets isNewPin from the
                // A/B flag, replacing whatever value the source set.
                when (it) {
                    is MapPointsData.ClusterMap -> it
                    is MapPointsData.PinPharmacy -> it.copy(
                        isNewPin = abFeatureFlags.isEnabled
                    )
                }
            }
        )
    }

}
