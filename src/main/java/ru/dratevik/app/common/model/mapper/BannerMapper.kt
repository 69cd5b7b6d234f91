/*
 * Builds BannerData from two sources: advertisement graph data and season-selection graph data.
 * Both functions pass the banner and advertiser click callbacks through unchanged. They differ in
 * where the advertiser name and erid come from, and in whether bannerLinkResized is filled.
 */
package ru.dratevik.app.common.model.mapper

import ru.dratevik.app.common.interactor.banner.model.AdvertisementAppGraphData
import ru.dratevik.app.common.interactor.banner.model.BannerData
import ru.dratevik.app.common.model.formatters.addDimensionsToName
import ru.dratevik.app.home.interactor.seasonselection.SeasonSelectionGraphData
import ru.dratevik.app.productsearch.productlist.interactor.common.datasource.module.AdvertiserInfo

object BannerMapper {

    fun fromAdvertisement(
        data: AdvertisementAppGraphData,
        onBannerClick: (String) -> Unit,
        onAdvClick: (AdvertiserInfo, String) -> Unit,
    ): BannerData {
        var advName = data.advName
        var advErid = ""
        // The erid is split off only when "erid:" appears after at least one character. A name
        // that starts with the marker, or lacks it, stays whole and the erid stays empty.
        val index = advName.indexOf("erid:", ignoreCase = false)
        if (index > 0) {
            advErid = advName.substring(index)
                .replace("erid:", "")
                .trim()
            // For "Acme, erid: abc123" the index is 6, so the erid becomes "abc123" and the name
            // becomes "Acme  ". The comma becomes a space and the trailing spaces are not trimmed.
            advName = advName
                .substring(0, index)
                .replace(',', ' ')
        }
        return BannerData(
            bannerLink = data.bannerLink,
            bannerLinkResized = "",
            deepLink = data.deepLink,
            advName = advName,
            erID = advErid,
            onBannerClick = onBannerClick,
            onAdvClick = onAdvClick
        )
    }

    fun fromSeasonSelection(
        data: SeasonSelectionGraphData,
        onBannerClick: (String) -> Unit,
        onAdvClick: (AdvertiserInfo, String) -> Unit,
    ): BannerData =
        BannerData(
            bannerLink = data.imgUrl,
            bannerLinkResized = addDimensionsToName(
                600,
                600,
                data.imgUrl
            ),
            deepLink =  data.url,
            advName = data.advertiser.name,
            erID = data.advertiser.erId,
            onBannerClick = onBannerClick,
            onAdvClick = onAdvClick
        )
}
