/*
 * Builds an event page's banner lists for a region. The top, middle and bottom banners are
 * requested separately, banners with an empty link are dropped, and each list gets its own count
 * limit.
 */
package ru.dratevik.app.catalog.promolist.eventTab.interactor.common.datasource.eventbanners

import ru.dratevik.app.common.android.lib.basictype.take
import ru.dratevik.app.common.interactor.banner.BannerGraphRemoteSource
import ru.dratevik.app.common.interactor.banner.BannerGraphRemoteSourceBase
import ru.dratevik.app.common.interactor.banner.EventBannerType

class EventBannersInteractorBase(
    private val bannerGraphRemoteSource: BannerGraphRemoteSource
) : EventBannersInteractor {

    override suspend fun getEventBanners(regionId: String): EventBannersResult {
        // The injected source must be a BannerGraphRemoteSourceBase; any other implementation
        // makes this cast throw ClassCastException.
        val bannerSourceImpl = bannerGraphRemoteSource as BannerGraphRemoteSourceBase

        // A null response becomes null here before take applies the count of 1.
        val topBanners = take(
            1,
            bannerSourceImpl
                .getEventDetailsBanner(regionId, EventBannerType.TOP)
                ?.run { banners.filter { it.bannerLink.isNotEmpty() } }
        )

        val middleBanners = take(
            2,
            bannerSourceImpl
                .getEventDetailsBanner(regionId, EventBannerType.MIDDLE)
                ?.run { banners.filter { it.bannerLink.isNotEmpty() } }
        )

        val downBanners = bannerSourceImpl
            .getEventDetailsBanner(regionId, EventBannerType.BOTTOM)
            ?.run { banners.filter { it.bannerLink.isNotEmpty() } }
            ?.let { list ->
                // Take the largest count the list can fill completely, otherwise nothing
                val counts = intArrayOf(4, 8)
                // Sorting gives [8, 4] so the larger count wins: 10 banners give 8, 6 give 4, and
                // 3 give an empty list.
                counts.sortDescending()
                counts.firstOrNull { list.size >= it }?.let { list.take(it) }
            } ?: emptyList()

        return EventBannersResult(
            topBanners,
            middleBanners,
            downBanners
        )
    }
}
