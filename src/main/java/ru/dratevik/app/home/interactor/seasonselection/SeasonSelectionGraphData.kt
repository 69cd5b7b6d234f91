/*
 * Carries one season selection: advertiser, alias, name, link URL and image URL.
 */
package ru.dratevik.app.home.interactor.seasonselection

import ru.dratevik.app.common.interactor.banner.model.Advertiser

data class SeasonSelectionGraphData(
        val advertiser: Advertiser,
        val alias: String,
        val name: String,
        val url: String,
        val imgUrl: String
)
