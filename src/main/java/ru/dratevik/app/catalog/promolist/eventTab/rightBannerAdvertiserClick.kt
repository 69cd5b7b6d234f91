/*
 * Handles a right banner's advertiser click by forwarding the advertiser and eid to
 * onBannerAdvertiserClick.
 */
package ru.dratevik.app.catalog.promolist.eventTab

import ru.dratevik.app.productsearch.productlist.interactor.common.datasource.module.AdvertiserInfo

internal fun EventTabViewModel.rightBannerAdvertiserClick(advertiser: AdvertiserInfo, eid: String) {
    onBannerAdvertiserClick(advertiser, eid)
}
