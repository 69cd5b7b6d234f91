/*
 * Function object for a (ShortProductInfoForEvent) callback that hands the product info to
 * SearchViewModel.onAddBasketClick2.
 */
package ru.dratevik.app.productsearch.productlist

import ru.dratevik.app.common.android.framework.viewmodel.product.event.ShortProductInfoForEvent

/**
 * invoke() = viewModel.onAddBasketClick2(it)
 */
internal class RelatedAddBasketClick(private val viewModel: SearchViewModel) : (ShortProductInfoForEvent) -> Unit {
    override fun invoke(p1: ShortProductInfoForEvent) {
        viewModel.onAddBasketClick2(p1)
    }
}
