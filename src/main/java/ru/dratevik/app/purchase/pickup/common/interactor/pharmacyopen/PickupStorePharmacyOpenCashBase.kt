/*
 * Caches one PickupStore keyed by pharmacy id and by the region code from the user settings.
 * getPharmacyInfo returns the cached value when both keys match, comparing the region without
 * regard to case. Otherwise it calls loadPharmacyInfoData, which clears the cache, records the new
 * keys, sets up the remote source and executes it. The volatile fields are the state that
 * overlapping suspending calls share.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.pharmacyopen

import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacyopen.datasource.PickupStoreMultiGraphRemoteSourceBase

class PickupStorePharmacyOpenCashBase(
    private val userSettingsHelper: IUserSettingsHelper,
    private val remoteSource: PickupStoreMultiGraphRemoteSource
) : PickupStorePharmacyOpenCash {

    // the cached data is valid only for this pharmacy id and user setting
    @Volatile
    private var pharmacyId: String = "-1"

    @Volatile
    private var cachedUserSetting: String? = null

    @Volatile
    private var cachedPharmacyInfo: PickupStore? = null


    // returns the cached data when pharmacy and user setting are unchanged, otherwise loads it again
    suspend fun getPharmacyInfo(
        g_pharmacyId: String,
        g_selectionMode: Int,
        g_checkPharmacyOpenStatus: Boolean?,
    ): PickupStore? {
        // A non-null flag sets isFavorite only on an entry already cached, so a freshly loaded
        // result never receives it.
        if (g_checkPharmacyOpenStatus != null) {
            cachedPharmacyInfo?.pharmacyInfo?.isFavorite = g_checkPharmacyOpenStatus
        }

        val freshLoadingFasade: Boolean =
            ("$g_pharmacyId" == pharmacyId && cachedUserSetting.equals((userSettingsHelper as UserSettingsHelper).getRegionCode(), true))
                .not()

        return if (freshLoadingFasade) {
            loadPharmacyInfoData(g_selectionMode, g_pharmacyId)
        } else {
            cachedPharmacyInfo ?: loadPharmacyInfoData(g_selectionMode, g_pharmacyId)
        }
    }

    private suspend fun loadPharmacyInfoData(
        g_selectionMode: Int,
        g_pharmacyId: String
    ): PickupStore {
        // set instantly, without waiting of result
        cachedPharmacyInfo = null
        val loadUserSetting = (userSettingsHelper as UserSettingsHelper).getRegionCode()
        cachedUserSetting = loadUserSetting
        pharmacyId = g_pharmacyId
        val base = remoteSource as PickupStoreMultiGraphRemoteSourceBase
        base.pharmacyId = g_pharmacyId
        base.requestMode = g_selectionMode
        // getOrThrow rethrows a failure, which leaves the cache empty while the new keys stay
        // recorded.
        val loadedData: PickupStore =
            base.execute().getOrThrow()
        // Stores the result only if no other call changed the keys during the request, so a slower
        // load cannot overwrite the cache that belongs to newer keys.
        if (pharmacyId == g_pharmacyId && cachedUserSetting == loadUserSetting) {
            cachedPharmacyInfo = loadedData
        }
        return loadedData
    }
}
