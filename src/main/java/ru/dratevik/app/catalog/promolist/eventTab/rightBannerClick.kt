/*
 * Handles a right banner click by passing its link to onBannerClick.
 */
package ru.dratevik.app.catalog.promolist.eventTab

internal fun EventTabViewModel.rightBannerClick(link: String) {
    onBannerClick(link)
}
