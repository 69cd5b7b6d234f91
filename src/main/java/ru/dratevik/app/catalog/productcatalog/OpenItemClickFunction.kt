/*
 * Adapts onOpenItemClick2 into a (ShortProductInfoForEvent) -> Unit function value, so the handler
 * can be given to UI code as a callback.
 */
package ru.dratevik.app.catalog.productcatalog

import ru.dratevik.app.common.android.framework.viewmodel.product.event.ShortProductInfoForEvent

class OpenItemClickFunction(
    private val viewModel: ProductCatalogViewModel
) : Function1<ShortProductInfoForEvent, Unit> {

    override operator fun invoke(p1: ShortProductInfoForEvent) {
        viewModel.onOpenItemClick2(p1)
    }

}
