/*
 * Returns the loyalty program from the cache while that entry is valid, and otherwise loads it
 * through the repository.
 */
package ru.dratevik.app.common.interactor.loyaltyprogram.get

import dagger.Lazy

import ru.dratevik.app.common.interactor.loyaltyprogram.get.datasource.LoyaltyInfoWithBalancesRepositoryBase
import ru.dratevik.app.common.storage.cache.loyaltycache.LoyaltyCache
import ru.dratevik.app.common.storage.cache.loyaltycache.LoyaltyCacheBase

class GetActualLoyaltyInfoBase(
    private val loyaltyCache: LoyaltyCache,
    private val repository: Lazy<LoyaltyInfoWithBalancesRepository>,
) : GetActualLoyaltyInfo {

    override suspend fun getActual(): LoyaltyProgram {
        // The injected cache must be a LoyaltyCacheBase; any other LoyaltyCache makes this cast
        // throw ClassCastException.
        val cache = loyaltyCache as LoyaltyCacheBase
        val cached = cache.getLoyaltyProgram()
        // The cached program is used unless it is expired or Galvenor was unavailable
        if (!cache.isExpired() && cached !is GalveNorNotAvailable) {
            return cached
        }
        // Dagger Lazy builds the repository only on the first get(), and this cast requires a
        // LoyaltyInfoWithBalancesRepositoryBase.
        return (repository.get() as LoyaltyInfoWithBalancesRepositoryBase).loadProgram()
    }

}
