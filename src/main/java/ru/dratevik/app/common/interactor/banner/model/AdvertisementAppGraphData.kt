/*
 * Holds one raw banner record: the image link, the deep link, the advertiser name and its erID.
 */
package ru.dratevik.app.common.interactor.banner.model

data class AdvertisementAppGraphData(
    val bannerLink: String,
    val deepLink: String,
    val advName: String,
    val erID: String,
)
