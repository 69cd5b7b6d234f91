/*
 * Fetches the banner only while the cache holds NoActual, giving Empty if the feature is off and
 * otherwise the remote result for the user's region. Empty and Result then stay cached, so later
 * flag or server changes go unseen. A NoActual from a failed fetch makes the next call retry, and
 * a ClientException propagates and leaves the cache unchanged.
 */
package ru.dratevik.app.common.interactor.promobanner

import java.util.concurrent.atomic.AtomicReference
import ru.dratevik.app.common.interactor.promobanner.datasource.BannerTripwireRemoteSource
import ru.dratevik.app.common.model.formatters.DateUtils
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper

class CachingGetBannerTripwire(
    private val getBannerTripwire: GetBannerTripwireImpl,
) {

    private val cache: AtomicReference<BannerTripwire> = AtomicReference(BannerTripwire.NoActual)

    suspend operator fun invoke(): BannerTripwire {
        val bannerTripwire = cache.get()
        if (bannerTripwire is BannerTripwire.NoActual) {
            val actualBannerTripwire = if (!getBannerTripwire.feature.isEnabled) {
                BannerTripwire.Empty
            } else {
                val regionCode = (getBannerTripwire.userSettings as UserSettingsHelper).getRegionCode()
                (getBannerTripwire.bannerTripwireDataSource as BannerTripwireRemoteSource).fetchTripwire(regionCode)
            }
            cache.set(actualBannerTripwire)
        }
        val actualTripwire = cache.get()
        // an expired banner is replaced with Empty
        if (actualTripwire is BannerTripwire.Result) {
            val date = DateUtils.parseDate(actualTripwire.dateEnd)?.time
            if (date != null) {
                val currentTime = System.currentTimeMillis()
                // An end time 500 ms before now gives -500, so Empty is cached, while a null parse
                // keeps the banner.
                if (date - currentTime <= 0L) {
                    cache.set(BannerTripwire.Empty)
                }
            }
        }
        return cache.get()
    }

}
