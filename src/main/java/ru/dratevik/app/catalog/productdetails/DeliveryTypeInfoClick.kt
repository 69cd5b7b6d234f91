/*
 * Runs the view model's delivery info click handling inside launch, which also receives a
 * HandlerDispatchFunction-based Boolean handler.
 */
package ru.dratevik.app.catalog.productdetails

import app.callbacks.HandlerDispatchFunction

internal class DeliveryTypeInfoClick(private val receiver: ProductDetailsViewModel) :
    () -> Unit {
    override fun invoke() {
        receiver.launch({ HandlerDispatchFunction(11)(it) as Boolean }) { receiver.runClickInfoDelivery() }
    }
}
