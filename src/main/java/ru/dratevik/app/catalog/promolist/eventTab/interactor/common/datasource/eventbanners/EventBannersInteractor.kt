/*
 * Contract for fetching the event page's banner lists for one region.
 */
package ru.dratevik.app.catalog.promolist.eventTab.interactor.common.datasource.eventbanners

interface EventBannersInteractor {
    suspend fun getEventBanners(regionId: String): EventBannersResult
}
