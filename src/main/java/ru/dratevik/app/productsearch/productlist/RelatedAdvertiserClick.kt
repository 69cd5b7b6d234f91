/*
 * Adapts SearchViewModel.showAdvertisingDialog2 to a (String, AdvertiserInfoForDialog) callback,
 * passing the url and advertiser info in the order the view model takes them.
 */
package ru.dratevik.app.productsearch.productlist

import ru.dratevik.app.common.android.framework.navigation.common.AdvertiserInfoForDialog

/**
 * invoke() = viewModel.showAdvertisingDialog2(url, info)
 */
internal class RelatedAdvertiserClick(private val viewModel: SearchViewModel) : (String, AdvertiserInfoForDialog) -> Unit {
    override fun invoke(url: String, info: AdvertiserInfoForDialog) {
        viewModel.showAdvertisingDialog2(url, info)
    }
}
