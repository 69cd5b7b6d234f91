/*
 * SearchViewModel extension that delegates to BaseProductsListViewModel.combineHeaderBody2,
 * keeping the order: firstList is passed first, secondList second.
 */
package ru.dratevik.app.productsearch.productlist

import ru.dratevik.app.common.android.framework.viewmodel.listProduct.BaseProductsListViewModel
import ru.dratevik.uikit.model.BaseAdapterData

fun SearchViewModel.combineHeaderAndBody(
    firstList: List<BaseAdapterData>,
    secondList: List<BaseAdapterData>,
): List<BaseAdapterData> {
    return BaseProductsListViewModel.combineHeaderBody2(firstList, secondList)
}
