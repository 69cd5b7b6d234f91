package ru.dratevik.app.home

import kotlinx.coroutines.flow.update
import ru.dratevik.app.home.adapter.holder.MainPageBannerType
import ru.dratevik.app.home.adapter.holder.MainPageBanners

/**
 * Only an existing banner block is replaced; if the list has no Main banner block, nothing is
 * added.
 */
internal suspend fun HomeViewModel.loadTopBannersBody() {
    val loadResponse = bannerList.getMainScreenBanners()
    val banners = toMainPageBanners(loadResponse?.banners, MainPageBannerType.Main)
    // Replace only the banner block of the same type; other home items stay as they are
    homeItemsState.update { homeItems ->
        homeItems.map { item -> if (item is MainPageBanners && item.id == banners.id) banners else item }
    }
}
