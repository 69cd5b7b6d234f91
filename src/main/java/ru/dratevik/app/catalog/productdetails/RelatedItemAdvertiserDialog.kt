/*
 * Forwards a related item's string and dialog advertiser info to the view model's
 * showAdvertisingDialog in the same order; there is no null check, because both are non-null.
 */
package ru.dratevik.app.catalog.productdetails

import ru.dratevik.app.common.android.framework.navigation.common.AdvertiserInfoForDialog

internal class RelatedItemAdvertiserDialog(private val receiver: ProductDetailsViewModel) :
    (String, AdvertiserInfoForDialog) -> Unit {
    override fun invoke(s: String, it: AdvertiserInfoForDialog) {
        receiver.showAdvertisingDialog(s, it)
    }
}
