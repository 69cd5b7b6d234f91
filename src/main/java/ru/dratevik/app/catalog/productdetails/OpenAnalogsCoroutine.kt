/*
 * Navigates from product details to the analogs screen, using the given product id as the xmlId.
 */
package ru.dratevik.app.catalog.productdetails

import ru.dratevik.app.common.android.framework.navigation.productdetails.ProductDetailsToAnalogsNavAction

internal class OpenAnalogsCoroutine(
    private val productId: String?,
    private val viewModel: ProductDetailsViewModel,
) {

    suspend operator fun invoke() {
        // A null productId skips navigation entirely.
        productId?.let {
            viewModel.router2.get().navigation.emit(
                ProductDetailsToAnalogsNavAction(xmlId = it)
            )
        }
    }
}
