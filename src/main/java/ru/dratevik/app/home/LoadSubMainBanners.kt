package ru.dratevik.app.home

import kotlinx.coroutines.flow.update
import ru.dratevik.app.home.adapter.holder.MainPageBannerType
import ru.dratevik.app.home.adapter.holder.MainPageBanners

internal suspend fun HomeViewModel.loadSubMainBanners() {
    val data = bannerRemoteSource.getSubMainBanners()
    // data may be null, and the null banner list is still converted.
    val banners =
        data?.banners.toMainPageBanners(MainPageBannerType.SubMain)
    // Заменяем баннеры того же типа
    homeItemsState.update { items ->
        items.map { item -> if (item is MainPageBanners && item.type == banners.type) banners else item }
    }
}
