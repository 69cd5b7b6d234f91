/*
 * Featuring block content: an optional banner, its title and the products shown with it. An empty
 * block is represented as null, "" and an empty list.
 */
package ru.dratevik.app.common.interactor.featuring

import ru.dratevik.app.common.interactor.banner.model.AdvertisementAppGraphData
import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch

data class FeaturingBlockResult(
        val featuringBanner: AdvertisementAppGraphData?,
        val featuringBannerTitle: String,
        val featuringProducts: List<GoodInSearch>
) {

        companion object
}
