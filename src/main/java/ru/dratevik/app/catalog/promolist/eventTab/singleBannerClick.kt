/*
 * Handles a single banner click by passing its link to onBannerClick.
 */
package ru.dratevik.app.catalog.promolist.eventTab

internal fun EventTabViewModel.singleBannerClick(link: String) {
    onBannerClick(link)
}
