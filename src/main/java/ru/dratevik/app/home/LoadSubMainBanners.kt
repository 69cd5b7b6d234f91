/*
 * Swaps the home list's banner block with the same id for freshly converted sub-main banners.
 */
package ru.dratevik.app.home

import kotlinx.coroutines.flow.update
import ru.dratevik.app.home.adapter.holder.MainPageBannerType
import ru.dratevik.app.home.adapter.holder.MainPageBanners

internal suspend fun HomeViewModel.loadSubMainBanners() {
    val data = bannerList.getSubMainBanners()
    // A null response passes null banners on to the conversion rather than returning early.
    val banners =
        toMainPageBanners(data?.banners, MainPageBannerType.SubMain)
    // Заменяем баннеры того же типа
    homeItemsState.update { items ->
        items.map { item -> if (item is MainPageBanners && item.id == banners.id) banners else item }
    }
}
