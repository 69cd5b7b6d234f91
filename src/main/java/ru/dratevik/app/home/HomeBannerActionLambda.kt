/*
 * Forwards a home-screen banner or advertiser event to HomeViewModel, choosing the action by the
 * fixed kind and casting both untyped arguments to match.
 */
package ru.dratevik.app.home

import ru.dratevik.app.common.android.framework.navigation.common.AdvertiserInfoForDialog
import ru.dratevik.app.productsearch.productlist.interactor.common.datasource.module.AdvertiserInfo

class HomeBannerActionLambda(
    private val model: HomeViewModel,
    private val kind: Int,
) : (Any, Any) -> Unit {

    override fun invoke(it: Any, p2: Any) {
        // Kinds 1 to 3 share one action, any unknown kind opens the dialog, and wrong argument
        // types throw ClassCastException.
        when (kind) {
            0 -> model.openBanner(it as String)
            1 -> model.onAdvertiserClick(advertiser = it as AdvertiserInfo, listingName = p2 as String)
            2 -> model.onAdvertiserClick(advertiser = it as AdvertiserInfo, listingName = p2 as String)
            3 -> model.onAdvertiserClick(advertiser = it as AdvertiserInfo, listingName = p2 as String)
            else -> model.showAdvertisingDialog(it as String, p2 as AdvertiserInfoForDialog)
        }
    }
}
