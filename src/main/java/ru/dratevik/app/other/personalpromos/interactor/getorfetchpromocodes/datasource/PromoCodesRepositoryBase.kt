/*
 * Refreshes promo codes from the network and writes the result to two caches. The codes are
 * fetched first, then the cached profile's counter is updated, then the list itself is stored.
 */
package ru.dratevik.app.other.personalpromos.interactor.getorfetchpromocodes.datasource

import ru.dratevik.app.common.storage.cache.profilecache.ProfileCache
import ru.dratevik.app.common.storage.cache.profilecache.ProfileCacheBase
import ru.dratevik.app.common.storage.cache.promocodes.PromoCodesCacheBase
import ru.dratevik.app.common.storage.cache.profilecache.ProfileCacheWriter
import ru.dratevik.app.common.storage.cache.promocodes.PromoCodesCacheWriter
import ru.dratevik.app.other.personalpromos.interactor.getorfetchpromocodes.PromoCode
import ru.dratevik.app.other.personalpromos.interactor.getorfetchpromocodes.PromoCodesRepository

internal class PromoCodesRepositoryBase(
    private val remoteSource: PromoCodesRemoteSource,
    private val cacheWriter: PromoCodesCacheWriter,
    private val profileCache: ProfileCache,
    private val profileCacheWriter: ProfileCacheWriter,
) : PromoCodesRepository {

    override suspend fun refreshPromoCodes(): List<PromoCode> {
        // getOrThrow rethrows a failed fetch, so in that case neither the profile cache nor the
        // promo cache is written. Each injected dependency must be the concrete Base class it is
        // cast to, or the cast throws ClassCastException.
        val promoCodes = (remoteSource as PromoCodesRemoteSourceBase).execute().getOrThrow()

        // Keep the cached profile's promo code counter in sync with the fetched list.
        (profileCache as ProfileCacheBase).profile?.run {
            (profileCacheWriter as ProfileCacheBase).write(
                copy(
                    personalPromoCount = promoCodes.size
                )
            )
        }

        (cacheWriter as PromoCodesCacheBase).write(promoCodes)
        // Returns the same list that was just cached, sorted as PromoCodesRemoteSourceBase.mapData
        // left it.
        return promoCodes
    }
}
