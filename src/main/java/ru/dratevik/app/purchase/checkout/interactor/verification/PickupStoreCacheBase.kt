/*
 * Returns pickup-store checkout data for a pharmacy, keeping the last result in memory and
 * fetching again only when a refresh is asked for or nothing is held. A fetch counts the checked
 * basket items and reads the user's location. It writes these and the pharmacy id into the remote
 * source's fields, then executes it. The held value is not tied to a pharmacy id, so a call for
 * another pharmacy without refresh returns the earlier pharmacy's data.
 */
package ru.dratevik.app.purchase.checkout.interactor.verification

import ru.dratevik.app.common.interactor.basketproduct.syncbasket.datasource.SyncBasketLocalSource
import ru.dratevik.app.common.android.framework.location.userlocationmanager.UserLocationManager
import ru.dratevik.app.purchase.checkout.interactor.verification.datasource.CartPharmacyServiceRemoteSource
import ru.dratevik.app.purchase.common.interactor.BasePurchaseGraphRemoteSource

class PickupStoreCacheBase(
    private val cartPharmacyServiceDataSource: CartPharmacyServiceDataSource,
    private val syncBasketLocalSource: SyncBasketLocalSource,
    private val userLocationManager: UserLocationManager,
) : PickupStoreCache {
    private var pickupStore: PickupStoreCheckout? = null

    private suspend fun getRemoteData(pharmacyId: String): PickupStoreCheckout? {
        // Only the number of checked items is sent; the remote source copies it into allCount on
        // every delivery option.
        val basket = syncBasketLocalSource.getBasketList().count { it.isChecked }
        val lastLocation = userLocationManager.getLocation()
        // request parameters are handed to the remote source through its fields
        val remoteSource = cartPharmacyServiceDataSource as CartPharmacyServiceRemoteSource
        // These fields must be set before execute, because the query and the mapping read them
        // during that call.
        remoteSource.pharmacyId = pharmacyId
        remoteSource.coordinates = lastLocation
        remoteSource.sequenceNumber = basket
        return remoteSource.execute().getOrNull()
    }

    override suspend fun invoke(
        pharmacyId: String,
        isNecessaryToRefresh: Boolean
    ): PickupStoreCheckout? {
        // A failed fetch stores null here, so the next call fetches again even when no refresh is
        // requested.
        if (isNecessaryToRefresh || pickupStore == null) {
            pickupStore = getRemoteData(pharmacyId)
        }

        return pickupStore
    }
}
