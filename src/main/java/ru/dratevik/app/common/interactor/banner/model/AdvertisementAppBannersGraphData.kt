/*
 * Wraps the list of banner records that every remote-source fetch returns.
 */
package ru.dratevik.app.common.interactor.banner.model

data class AdvertisementAppBannersGraphData(
    val banners: ArrayList<AdvertisementAppGraphData>
)
