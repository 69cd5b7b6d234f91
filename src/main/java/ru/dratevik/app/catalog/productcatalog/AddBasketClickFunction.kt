/*
 * Adapts the view model's onAddBasketClick2 into a (ShortProductInfoForEvent) -> Unit function
 * value, so it can be handed out as a callback.
 */
package ru.dratevik.app.catalog.productcatalog

import ru.dratevik.app.common.android.framework.viewmodel.product.event.ShortProductInfoForEvent

class AddBasketClickFunction(
    private val viewModel: ProductCatalogViewModel
) : Function1<ShortProductInfoForEvent, Unit> {

    override operator fun invoke(p1: ShortProductInfoForEvent) {
        viewModel.onAddBasketClick2(p1)
    }

}
