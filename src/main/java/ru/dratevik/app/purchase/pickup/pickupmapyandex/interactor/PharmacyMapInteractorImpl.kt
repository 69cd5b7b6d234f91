/*
 * Builds one pharmacy map request and sends it through the remote source. It counts the
 * prescription items in the stored basket and reads the user's coordinates and city settings. It
 * combines these with the caller's map position, zoom, search text and cart items, then returns
 * the result of the remote source's execute.
 */
package ru.dratevik.app.purchase.pickup.pickupmapyandex.interactor

import ru.dratevik.app.common.android.framework.location.userlocationmanager.UserLocationManager
import ru.dratevik.app.common.android.framework.location.userlocationmanager.UserLocationManagerBase
import ru.dratevik.app.common.interactor.basketproduct.syncbasket.datasource.SyncBasketLocalSource
import ru.dratevik.app.common.interactor.basketproduct.syncbasket.datasource.SyncBasketLocalSourceBase
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.purchase.pickup.pickupmapyandex.interactor.datasource.CartPharmacyMapServiceRemoteSource

class PharmacyMapInteractorImpl(
    private val syncBasketLocalSource: SyncBasketLocalSource,
    private val userLocationManager: UserLocationManager,
    private val userSettingsHelper: IUserSettingsHelper,
    private val cartPharmacyMapServiceDataSource: CartPharmacyMapServiceDataSource,
) : PharmacyMapInteractor {

    override suspend operator fun invoke(
        latitude: Double,
        longitude: Double,
        allMapZoom: Int,
        search: String,
        toTransit: List<PharmacyCartRequest>,
    ): Any? {
        // Each collaborator is cast to its concrete class, so each injected instance must be of
        // that type.
        val basket = (syncBasketLocalSource as SyncBasketLocalSourceBase).getBasketItems()
        // Counts the basket items flagged as prescription. Four items with one prescription item
        // give 1, and an empty basket gives 0.
        val prescriptionCount = basket.filter { it.isPrescription }.size
        val position = (userLocationManager as UserLocationManagerBase).getCoordinates()
        val settings = userSettingsHelper as UserSettingsHelper

        val requestService = RequestCartPharmacyMapService(
            latitude = latitude,
            longitude = longitude,
            allMapZoom = allMapZoom,
            prescriptionCount = prescriptionCount,

            search = search,
            pharmacyCartRequest = toTransit,

            userPosition = position,
            city = settings.getCity(),
            userCityId = settings.getUserCityId(),
        )
        // The request is set on the source before execute runs, so execute sends this call's
        // parameters.
        return (cartPharmacyMapServiceDataSource as CartPharmacyMapServiceRemoteSource).run {
            request = requestService
            execute()
        }
    }

}
