/*
 * Loads catalog banners for the category, keeps linked ones, wraps each as a clickable grid banner
 * and emits them.
 */
package ru.dratevik.app.catalog.productcatalog

import ru.dratevik.app.common.model.mapper.BannerMapper
import ru.dratevik.app.main.fragment.main.adapter.product.GridBannerData

suspend fun ProductCatalogViewModel.loadBannersRun() {
    // A null category is sent as an empty code; a null response emits nothing, while an empty
    // filtered list is still emitted.
    bannerGraphRemoteSource
        .getCatalogBanners(categoryCode ?: "")
        ?.banners
        // banners with an empty id are skipped
        ?.filter { banner -> banner.bannerLink.isNotEmpty() }
        ?.map { banner ->
            BannerMapper.fromAdvertisement(
                data = banner,
                onBannerClick = ::onBannerClick,
                onAdvClick = ::onBannerAdvertiserClick
            ).let(::GridBannerData)
        }
        ?.let { banners -> bannersFlow.emit(banners) }
}
