/*
 * Fetches expiring products for the user's selected region. If the novelty toggle is off, it
 * returns an empty result. Otherwise it sets the region on the remote source and then runs that
 * source.
 */
package ru.dratevik.app.home.interactor.expiringproducts

import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.home.interactor.expiringproducts.datasource.ExpiringRemoteSourceImpl
import ru.dratevik.app.home.interactor.novelty.datasource.NoveltyToggle

class ExpiringInteractorImpl(
    private val noveltyToggle: NoveltyToggle,
    private val expiringRemoteSource: ExpiringRemoteSource,
    private val userSettings: UserSettingsHelper
) : ExpiringInteractor {

    override suspend fun fetchExpiringProducts(): ExpiringResult {
        // Returns before any settings read or network call.
        if (!noveltyToggle.isEnabled) {
            return ExpiringResult(emptyList())
        }
        val selectedRegionCode = userSettings.getRegionCode()

        // The cast needs the injected source to be ExpiringRemoteSourceImpl, or a
        // ClassCastException is thrown. The region must be set before execute, because the
        // operation reads it, and getOrThrow passes a failed request on to the caller as an
        // exception.
        return (expiringRemoteSource as ExpiringRemoteSourceImpl).let {
            it.regionCode = selectedRegionCode
            it.execute().getOrThrow()
        }.let {
            ExpiringResult(it)
        }
    }
}
