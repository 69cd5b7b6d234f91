/*
 * Holds an event page's three filtered banner lists, in top, middle and bottom order, as
 * EventBannersInteractorBase fills them.
 */
package ru.dratevik.app.catalog.promolist.eventTab.interactor.common.datasource.eventbanners

import ru.dratevik.app.common.interactor.banner.model.AdvertisementAppGraphData

data class EventBannersResult(
    val topBanner: List<AdvertisementAppGraphData>,
    val middleBanners: List<AdvertisementAppGraphData>,
    val bottomBanners: List<AdvertisementAppGraphData>,
)
