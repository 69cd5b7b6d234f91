/*
 * Error handler that, for any Throwable, launches handleRepeatSelectedProductErrorJob with the
 * stored product and variant ids, and then returns false.
 */
package ru.dratevik.app.catalog.productdetails

import app.callbacks.HandlerDispatchFunction

class RepeatProductErrorHandler(
    private val model: ProductDetailsViewModel,
    private val productId: String,
    private val variantId: String
) : (Throwable) -> Boolean {

    override fun invoke(it: Throwable): Boolean {
        model.launch({ HandlerDispatchFunction(11)(it) as Boolean }) { model.handleRepeatSelectedProductErrorJob(productId, variantId) }
        return false
    }
}
