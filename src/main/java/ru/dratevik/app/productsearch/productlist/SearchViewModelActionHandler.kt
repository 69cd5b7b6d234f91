/*
 * Passes a two-argument callback to one of three SearchViewModel methods, chosen by the integer
 * type fixed at construction: 0 toggles a favourite, 1 handles a banner advertiser click, and any
 * other value opens the advertising dialog. Each branch casts the arguments to the types it
 * expects, so a wrong type throws ClassCastException.
 */
package ru.dratevik.app.productsearch.productlist

import ru.dratevik.app.common.android.framework.navigation.common.AdvertiserInfoForDialog
import ru.dratevik.app.productsearch.productlist.interactor.common.datasource.module.AdvertiserInfo

class SearchViewModelActionHandler(
    private val model: SearchViewModel,
    private val type: Int
) : Function2<Any, Any, Any?> {
    override fun invoke(p1: Any, p2: Any): Any? {
        when (type) {
            0 -> {
                val productId = p1 as String
                val isFavorite = p2 as Boolean
                model.onClickFavorite(productId)
                return Unit
            }
            1 -> {
                val advertiserInfo = p1 as AdvertiserInfo
                val url = p2 as String
                model.onBannerAdvertiserClick(advertiserInfo, url)
                return Unit
            }
            else -> {
                // Every type other than 0 or 1 lands here, and the arguments come in the opposite
                // order from type 1: the URL first, then the advertiser info.
                val url = p1 as String
                val openAdInfo = p2 as AdvertiserInfoForDialog
                model.showAdvertisingDialog(url, openAdInfo)
                return Unit
            }
        }
    }
}
