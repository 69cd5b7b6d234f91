/*
 * Adapts onDeleteOrUpdateProduct2 into a (ShortProductInfoForEvent, Int, Int) -> Unit function
 * value, passing the product info and both integers in their original order.
 */
package ru.dratevik.app.catalog.productcatalog

import ru.dratevik.app.common.android.framework.viewmodel.product.event.ShortProductInfoForEvent

class DeleteOrUpdateProductFunction(
    private val viewModel: ProductCatalogViewModel
) : Function3<ShortProductInfoForEvent, Int, Int, Unit> {

    override operator fun invoke(p1: ShortProductInfoForEvent, p2: Int, p3: Int) {
        viewModel.onDeleteOrUpdateProduct2(p1, p2, p3)
    }

}
