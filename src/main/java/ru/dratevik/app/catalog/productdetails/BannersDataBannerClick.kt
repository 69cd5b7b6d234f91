/*
 * Handles a banner link click by running the view model's bannerClickJob inside launch, which also
 * receives a HandlerDispatchFunction-based Boolean handler.
 */
package ru.dratevik.app.catalog.productdetails

import app.callbacks.HandlerDispatchFunction

internal class BannersDataBannerClick(private val receiver: ProductDetailsViewModel) :
    (String) -> Unit {
    override fun invoke(link: String) {
        receiver.launch({ HandlerDispatchFunction(11)(it) as Boolean }) { receiver.bannerClickJob(link) }
    }
}
