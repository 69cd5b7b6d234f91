/*
 * On a not-picked info click, launches OpenAboutSelectedProductCoroutine for the view model, with
 * a HandlerDispatchFunction-based Boolean handler.
 */
package ru.dratevik.app.catalog.productdetails

import app.callbacks.HandlerDispatchFunction

internal class NotPickedInfoClick(private val receiver: ProductDetailsViewModel) : () -> Unit {
    override fun invoke() {
        receiver.launch({ HandlerDispatchFunction(11)(it) as Boolean }) { OpenAboutSelectedProductCoroutine(receiver)() }
    }
}
