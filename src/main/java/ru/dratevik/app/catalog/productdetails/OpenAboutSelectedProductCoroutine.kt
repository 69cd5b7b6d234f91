/*
 * Opens the about-selected-product screen by emitting a new navigation action on the view model's
 * router navigation stream.
 */
package ru.dratevik.app.catalog.productdetails

import ru.dratevik.app.common.android.framework.navigation.loyalty.AboutSelectedProductNavAction

internal class OpenAboutSelectedProductCoroutine(
    private val viewModel: ProductDetailsViewModel,
) {

    suspend operator fun invoke() {
        viewModel.router2.get().navigation.emit(AboutSelectedProductNavAction())
    }
}
