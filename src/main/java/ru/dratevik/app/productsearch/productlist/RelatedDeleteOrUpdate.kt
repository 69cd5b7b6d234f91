/*
 * Forwards a (ShortProductInfoForEvent, Int, Int) callback to
 * SearchViewModel.onDeleteOrUpdateProduct2, passing the three arguments unchanged and in the same
 * order.
 */
package ru.dratevik.app.productsearch.productlist

import ru.dratevik.app.common.android.framework.viewmodel.product.event.ShortProductInfoForEvent

/**
 * invoke() = viewModel.onDeleteOrUpdateProduct2(p1, p2, p3)
 */
internal class RelatedDeleteOrUpdate(private val viewModel: SearchViewModel) : (ShortProductInfoForEvent, Int, Int) -> Unit {
    override fun invoke(p1: ShortProductInfoForEvent, p2: Int, p3: Int) {
        viewModel.onDeleteOrUpdateProduct2(p1, p2, p3)
    }
}
