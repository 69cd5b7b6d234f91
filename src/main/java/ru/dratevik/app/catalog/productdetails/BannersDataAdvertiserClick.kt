/*
 * Opens the advertising dialog on the view model for a banner advertiser click, but only when
 * advertiser info is not null.
 */
package ru.dratevik.app.catalog.productdetails

import ru.dratevik.app.productsearch.productlist.interactor.common.datasource.module.AdvertiserInfo

internal class BannersDataAdvertiserClick(private val receiver: ProductDetailsViewModel) :
    (AdvertiserInfo?, String?) -> Unit {
    override fun invoke(info: AdvertiserInfo?, s: String?) {
        info?.let { receiver.showAdvertisingDialog(it, s) }
    }
}
