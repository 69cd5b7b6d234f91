/*
 * Handles a "for today" banner link click by running bannerClickJob inside the view model's
 * launch, with a HandlerDispatchFunction-based Boolean handler.
 */
package ru.dratevik.app.catalog.productdetails

import app.callbacks.HandlerDispatchFunction

internal class ForTodayBannerClick(private val receiver: ProductDetailsViewModel) : (String) -> Unit {
    override fun invoke(link: String) {
        receiver.launch({ HandlerDispatchFunction(11)(it) as Boolean }) { receiver.bannerClickJob(link) }
    }
}
