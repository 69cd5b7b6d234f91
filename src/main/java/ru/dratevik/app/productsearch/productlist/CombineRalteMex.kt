/*
 * Function object that takes the current adapter items and a RalteMex value and returns the list
 * built by BaseProductsListViewModel.combineBodyInterest, forwarding both arguments in the same
 * order.
 */
package ru.dratevik.app.productsearch.productlist

import ru.dratevik.app.common.android.framework.viewmodel.listProduct.BaseProductsListViewModel
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.interestproduct.ui.RalteMex
import ru.dratevik.uikit.model.BaseAdapterData

/**
 * invoke() = BaseProductsListViewModel.combineBodyInterest(items, data)
 */
internal class CombineRalteMex(private val viewModel: SearchViewModel) : (List<BaseAdapterData>, RalteMex) -> List<BaseAdapterData> {
    override fun invoke(items: List<BaseAdapterData>, data: RalteMex): List<BaseAdapterData> {
        return BaseProductsListViewModel.combineBodyInterest(items, data)
    }
}
