/*
 * Returns listCategories whenever it is non-null, even if it is empty; only null falls back to
 * listProducts.
 */
package ru.dratevik.app.productsearch.productlist

import ru.dratevik.uikit.model.BaseAdapterData

fun SearchViewModel.chooseSecondList(
    listProducts: List<BaseAdapterData>,
    listCategories: List<BaseAdapterData>?,
): List<BaseAdapterData> {
    return listCategories ?: listProducts
}
