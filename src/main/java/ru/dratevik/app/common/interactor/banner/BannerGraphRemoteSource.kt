/*
 * Declares suspending fetches of advertisement banners, one for each screen or context. Each fetch
 * returns the same wrapper of banner records, and the catalog, search and event fetches take a key
 * that selects the banners.
 */
package ru.dratevik.app.common.interactor.banner

import ru.dratevik.app.common.interactor.banner.model.AdvertisementAppBannersGraphData

interface BannerGraphRemoteSource {
    suspend fun getCatalogBanners(catalogId: String): AdvertisementAppBannersGraphData

    /**
     * chainProductId is required, while itemId may be null.
     */
    suspend fun getProductDetailsBanner(
        chainProductId: String,
        itemId: String?,
    ): AdvertisementAppBannersGraphData

    suspend fun getEventDetailsBanner(
        eventKey: String,
        bannerType: EventBannerType,
    ): AdvertisementAppBannersGraphData

    suspend fun getMainScreenBanners(): AdvertisementAppBannersGraphData

    suspend fun getProductSearchBanners(query: String): AdvertisementAppBannersGraphData

    suspend fun getSubMainBanners(): AdvertisementAppBannersGraphData
}
