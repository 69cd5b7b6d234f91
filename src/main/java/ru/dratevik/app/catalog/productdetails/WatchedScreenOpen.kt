/*
 * Opens the watched screen through openWatchedScreen, launched on the view model with a
 * HandlerDispatchFunction-based Boolean handler.
 */
package ru.dratevik.app.catalog.productdetails

import app.callbacks.HandlerDispatchFunction

internal class WatchedScreenOpen(private val receiver: ProductDetailsViewModel) : () -> Unit {
    override fun invoke() {
        receiver.launch({ HandlerDispatchFunction(11)(it) as Boolean }) { receiver.openWatchedScreen() }
    }
}
