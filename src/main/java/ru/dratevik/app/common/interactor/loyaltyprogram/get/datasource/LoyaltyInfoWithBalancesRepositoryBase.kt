/*
 * Loads the user's loyalty program and writes the result to the loyalty cache before returning it.
 * Logged-out users get NotAuthLoyalty without the query running. Otherwise the remote source
 * executes the query.
 */
package ru.dratevik.app.common.interactor.loyaltyprogram.get.datasource

import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyInfoWithBalancesRepository
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyProgram
import ru.dratevik.app.common.interactor.loyaltyprogram.get.NotAuthLoyalty
import ru.dratevik.app.common.storage.cache.loyaltycache.LoyaltyCacheWriter
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper

class LoyaltyInfoWithBalancesRepositoryBase(
    private val userSettings: IUserSettingsHelper,
    private val remoteSource: LoyaltyInfoWithBalancesRemoteSource,
    private val loyaltyCacheWriter: LoyaltyCacheWriter
): LoyaltyInfoWithBalancesRepository {

    override suspend fun loadProgram(): LoyaltyProgram {
        if (!userSettings.isLoggedIn()) {
            // пользователь не авторизован
            loyaltyCacheWriter.write(NotAuthLoyalty)
            return NotAuthLoyalty
        }

        // The cast requires remoteSource to be LoyaltyInfoWithBalancesRemoteSourceBase; any other
        // implementation throws ClassCastException. If getOrThrow throws, also is skipped and
        // nothing is cached.
        return ((remoteSource as LoyaltyInfoWithBalancesRemoteSourceBase).execute().getOrThrow() as LoyaltyProgram).also {
            loyaltyCacheWriter.write(it)
        }
    }
}
