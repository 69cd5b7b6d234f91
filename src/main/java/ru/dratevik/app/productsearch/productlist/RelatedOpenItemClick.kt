/*
 * Wraps SearchViewModel.onOpenItemClick2 as a (ShortProductInfoForEvent) function so it can be
 * passed wherever an item-open callback is expected.
 */
package ru.dratevik.app.productsearch.productlist

import ru.dratevik.app.common.android.framework.viewmodel.product.event.ShortProductInfoForEvent

/**
 * invoke() = viewModel.onOpenItemClick2(it)
 */
internal class RelatedOpenItemClick(private val viewModel: SearchViewModel) : (ShortProductInfoForEvent) -> Unit {
    override fun invoke(p1: ShortProductInfoForEvent) {
        viewModel.onOpenItemClick2(p1)
    }
}
