/*
 * Caches the last loaded pickup store keyed by pharmacy id and region code. While both match, the
 * cached store is reused. Otherwise the call configures the shared remote source, runs a fresh
 * request and lets the result replace the cache.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.pharmacyopen

import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacyopen.datasource.PickupStoreMultiGraphRemoteSourceBase

class PickupStoreCacheImpl(
    private val userSettingsHelper: IUserSettingsHelper,
    private val remoteSource: PickupStoreMultiGraphRemoteSource
) : PickupStoreCache {

    @Volatile
    private var cachedSettingsValue: String? = null
    @Volatile
    private var cachedPickupStore: PickupStore? = null
    @Volatile
    private var cachedPharmacyId: String? = "-1"

    override suspend fun getPickupStore(pharmacyId: String, requestMode: Int, isFav: Boolean?): PickupStore {
        // The favourite flag is written into whatever store is cached, before deciding whether
        // that store is reused.
        if (isFav != null) cachedPickupStore?.pharmacyInfo?.isFavorite = isFav
        return if (cachedPharmacyId == pharmacyId
            && cachedSettingsValue.equals(
                userSettingsHelper.getRegionCode(),
                ignoreCase = true
            ))
            cachedPickupStore ?: loadPharmacyInfo(requestMode, pharmacyId)
        else
            loadPharmacyInfo(requestMode, pharmacyId)
    }


    private suspend fun loadPharmacyInfo(
        requestMode: Int,
        pharmacyId: String
    ): PickupStore {

        // Clearing first means a failed request leaves no store behind, so the next call with the
        // same key reloads through the elvis fallback.
        cachedPickupStore = null
        cachedSettingsValue = userSettingsHelper.getRegionCode()
        cachedPharmacyId = pharmacyId
        val source = remoteSource as PickupStoreMultiGraphRemoteSourceBase
        source.pharmacyId = pharmacyId
        source.requestMode = requestMode

        val store = source.execute().getOrThrow()
        // The result is kept only if no overlapping call has changed the key in the meantime.
        if (cachedPharmacyId == pharmacyId) cachedPickupStore = store
        return store
    }
}
