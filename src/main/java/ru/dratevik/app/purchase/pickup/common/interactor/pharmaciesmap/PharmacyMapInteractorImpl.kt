/*
 * Loads map markers for a camera bound by gathering local state and sending one remote request. It
 * reads the number of checked basket items, the user's location, the card id and the region code
 * first. These values go into the data source's request before execute runs, so the request
 * reflects the state at the time of the call.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.pharmaciesmap

import ru.dratevik.app.common.interactor.basketproduct.syncbasket.datasource.SyncBasketLocalSource
import ru.dratevik.app.common.interactor.basketproduct.syncbasket.datasource.SyncBasketLocalSourceBase
import ru.dratevik.app.common.android.framework.location.userlocationmanager.UserLocationManager
import ru.dratevik.app.common.android.framework.location.userlocationmanager.UserLocationManagerBase
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.purchase.common.untils.CustomBound
import ru.dratevik.app.purchase.pickup.common.interactor.pharmaciesmap.datasource.CartPharmacyMapServiceRemoteSource

class PharmacyMapInteractorImpl(
    private val syncBasketLocalSource: SyncBasketLocalSource,
    private val userLocationManager: UserLocationManager,
    private val userSettingsHelper: IUserSettingsHelper,
    private val cartPharmacyMapServiceDataSource: CartPharmacyMapServiceDataSource
) : PharmacyMapInteractor {

    override suspend fun loadMapPoints(
        customBound: CustomBound,
        zoomFloat: Int,
        filterList: List<String>,
    ): List<MapPointsData> {
        // Counts only checked basket entries, so an empty or fully unchecked basket gives 0.
        val allCount = (syncBasketLocalSource as SyncBasketLocalSourceBase).getBasketList()
            .filter { it.isChecked }
            .size

        val location = (userLocationManager as UserLocationManagerBase).getLocation()
        val settingsHelper = userSettingsHelper as UserSettingsHelper
        // apply assigns request on the same source instance that execute then uses, so the order
        // matters. getOrThrow turns a failed execution into an exception, and filterIsInstance
        // drops any returned item that is not MapPointsData.
        return (cartPharmacyMapServiceDataSource as CartPharmacyMapServiceRemoteSource)
            .apply {
                // Bound corners map latitude to x and longitude to y, and searchQuery is always
                // null on this path.
                request = RequestCartPharmacyMapService(
                    xMin = customBound.latitudeA,
                    yMin = customBound.longitudeA,
                    xMax = customBound.latitudeB,
                    yMax = customBound.longitudeB,
                    zoom = zoomFloat,
                    allCount = allCount,
                    searchQuery = null,
                    filterList = filterList,
                    userLocation = location,
                    cartId = settingsHelper.getCardId(),
                    regionCode = settingsHelper.getRegionCode()
                )
            }.execute().getOrThrow().items.filterIsInstance<MapPointsData>()
    }
}
