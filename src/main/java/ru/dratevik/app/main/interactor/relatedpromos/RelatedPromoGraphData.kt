/*
 * One related promo, holding its alias, name, original and resized images, link and advertiser.
 */
package ru.dratevik.app.main.interactor.relatedpromos

import ru.dratevik.app.common.interactor.banner.model.Advertiser

data class RelatedPromoGraphData(
    val alias: String,
    val name: String,
    val image: String,
    val resizedImage: String,
    val url: String,

    val advertiser: Advertiser,
)
