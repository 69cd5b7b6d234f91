/*
 * Opens the catalog from the out-of-stock state by launching OpenCatalogWithSourceNameCoroutine,
 * with a HandlerDispatchFunction-based Boolean handler.
 */
package ru.dratevik.app.catalog.productdetails

import app.callbacks.HandlerDispatchFunction

internal class OutOfStockCatalogOpen(private val receiver: ProductDetailsViewModel) : () -> Unit {
    override fun invoke() {
        receiver.launch({ HandlerDispatchFunction(11)(it) as Boolean }) { OpenCatalogWithSourceNameCoroutine(receiver)() }
    }
}
