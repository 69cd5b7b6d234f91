/*
 * Wraps onBannerAdvertiserClick as a two-argument function value; the nullable advertiser info and
 * title are passed on unchanged.
 */
package ru.dratevik.app.catalog.productcatalog

import ru.dratevik.app.productsearch.productlist.interactor.common.datasource.module.AdvertiserInfo

class BannerAdvertiserClickFunction(
    private val viewModel: ProductCatalogViewModel
) : Function2<AdvertiserInfo?, String?, Unit> {

    override operator fun invoke(info: AdvertiserInfo?, title: String?) {
        viewModel.onBannerAdvertiserClick(info, title)
    }

}
