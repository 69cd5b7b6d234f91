/*
 * Wraps BaseProductsListViewModel.combineBodyLoading2 in a (List, Boolean) function object so it
 * can serve as a two-argument combiner; the list and flag go through unchanged.
 */
package ru.dratevik.app.productsearch.productlist

import ru.dratevik.app.common.android.framework.viewmodel.listProduct.BaseProductsListViewModel
import ru.dratevik.uikit.model.BaseAdapterData

/**
 * invoke() = BaseProductsListViewModel.combineBodyLoading2(p1, p2)
 */
internal class CombineBodyLoadingFunction(private val viewModel: SearchViewModel) : (List<BaseAdapterData>, Boolean) -> List<BaseAdapterData> {
    override fun invoke(p1: List<BaseAdapterData>, p2: Boolean): List<BaseAdapterData> {
        return BaseProductsListViewModel.combineBodyLoading2(p1, p2)
    }
}
