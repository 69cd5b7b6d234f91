/*
 * Serves promo codes from PromoCodesCache when the cache holds data, and otherwise refreshes them
 * through the repository. forceUpdate always refreshes. The repository is injected through
 * dagger.Lazy, so it is only created on the first refresh.
 */
package ru.dratevik.app.other.personalpromos.interactor.getorfetchpromocodes

import javax.inject.Inject
import ru.dratevik.app.common.storage.cache.promocodes.PromoCodesCache
import ru.dratevik.app.common.storage.cache.promocodes.PromoCodesCacheBase

internal class GetOrFetchPromoCodesBase @Inject constructor(
    private val promoCodesCache: PromoCodesCache,
    private val promoCodesRepository: dagger.Lazy<PromoCodesRepository>
) : GetOrFetchPromoCodes {

    override suspend operator fun invoke(forceUpdate: Boolean): List<PromoCode> =
        if (forceUpdate) {
            promoCodesRepository.get().refreshPromoCodes()
        } else {
            val cachedPromoCodes = (promoCodesCache as PromoCodesCacheBase).codes.get() as List<PromoCode>?
            if (promoCodesCache.cached.get() && cachedPromoCodes != null) {
                cachedPromoCodes
            } else {
                promoCodesRepository.get().refreshPromoCodes()
            }
        }
}
