/*
 * Adapts SearchViewModel.onBannerAdvertiserClick to an (AdvertiserInfo?, String?) callback, so it
 * can be passed as a plain function; both nullable arguments are forwarded as given.
 */
package ru.dratevik.app.productsearch.productlist

import ru.dratevik.app.productsearch.productlist.interactor.common.datasource.module.AdvertiserInfo

/**
 * invoke() = viewModel.onBannerAdvertiserClick(info, url)
 */
internal class BannersAdvertiserClick(private val viewModel: SearchViewModel) : (AdvertiserInfo?, String?) -> Unit {
    override fun invoke(info: AdvertiserInfo?, url: String?) {
        viewModel.onBannerAdvertiserClick(info, url)
    }
}
