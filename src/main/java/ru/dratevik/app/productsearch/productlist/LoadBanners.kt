/*
 * Fetches product-search banners for the query, drops any with an empty link, and emits the rest
 * wrapped as grid banner data.
 */
package ru.dratevik.app.productsearch.productlist

import ru.dratevik.app.common.model.mapper.BannerMapper
import ru.dratevik.app.main.fragment.main.adapter.product.GridBannerData

internal suspend fun SearchViewModel.loadBanners() {
    bannerListCatalogRemoteSource.get().let {
        val banners = it.getProductSearchBanners(searchQuery ?: "")
        // A null response emits nothing, so bannersFlow keeps its last value.
        if (banners != null) {
            bannersFlow.emit(
                banners.banners
                    .filterNot { it.bannerLink.isEmpty() }
                    .map { GridBannerData(BannerMapper.fromAdvertisement(it, BannerClickHandler(), AdvClickHandler())) }
            )
        }
    }
}
