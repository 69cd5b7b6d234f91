package ru.dratevik.app.catalog.promolist.eventTab

/**
 * Left, right and single banner clicks all use onBannerClick.
 */
internal fun EventTabViewModel.leftBannerClick(link: String) {
    onBannerClick(link)
}
