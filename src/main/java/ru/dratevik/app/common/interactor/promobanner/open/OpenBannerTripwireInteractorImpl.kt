/*
 * Handles a promo banner click by opening the banner's deep link and then reporting the click.
 * Because the analytics interface declares no methods, the dependency must be an
 * OpenBannerPromoScreenAnalyticsImpl. Any other type fails with ClassCastException, and only after
 * the link has already been opened.
 */
package ru.dratevik.app.common.interactor.promobanner.open

import ru.dratevik.app.common.interactor.deeplinks.DeepLinksInteractor
import ru.dratevik.app.common.interactor.deeplinks.openUrl
import ru.dratevik.app.common.interactor.promobanner.open.analytivcs.OpenBannerPromoScreenAnalyticsImpl

class OpenBannerTripwireInteractorImpl(
    private val deepLinks: DeepLinksInteractor,
    private val analytics: OpenBannerPromoScreenAnalytics
) : OpenBannerTripwireInteractor {

    suspend fun trackBannerClick(deeplink: String, screenName: String, bannerName: String) {
        deepLinks.openUrl(deeplink)

        (analytics as OpenBannerPromoScreenAnalyticsImpl).trackBannerClick(deeplink, screenName, bannerName)
    }
}
