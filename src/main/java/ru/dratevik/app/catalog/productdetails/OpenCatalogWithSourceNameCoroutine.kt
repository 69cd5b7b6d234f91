/*
 * Navigates to the catalog by emitting a default CatalogNavAction on the view model's router
 * navigation stream.
 */
package ru.dratevik.app.catalog.productdetails

import ru.dratevik.app.common.android.framework.navigation.common.CatalogNavAction

internal class OpenCatalogWithSourceNameCoroutine(
    private val viewModel: ProductDetailsViewModel,
) {

    suspend operator fun invoke() {
        viewModel.router2.get().navigation.emit(CatalogNavAction())
    }
}
