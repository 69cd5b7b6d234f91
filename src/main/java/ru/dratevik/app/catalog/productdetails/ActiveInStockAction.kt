/*
 * Callable action that, when invoked, starts OpenAboutSelectedProductCoroutine through the view
 * model's launch with an error predicate.
 */
package ru.dratevik.app.catalog.productdetails

import app.callbacks.HandlerDispatchFunction

internal class ActiveInStockAction(
    private val viewModel: ProductDetailsViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.launch({ HandlerDispatchFunction(11)(it) as Boolean }) { OpenAboutSelectedProductCoroutine(viewModel)() }
    }
}
