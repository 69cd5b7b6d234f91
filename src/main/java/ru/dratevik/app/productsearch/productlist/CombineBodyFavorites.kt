/*
 * Exposes BaseProductsListViewModel.combineBodyFavorite2 as a SearchViewModel extension, passing
 * the body items and the favorite string list unchanged.
 */
package ru.dratevik.app.productsearch.productlist

import ru.dratevik.app.common.android.framework.viewmodel.listProduct.BaseProductsListViewModel
import ru.dratevik.uikit.model.BaseAdapterData

fun SearchViewModel.combineBodyAndFavorites(
    body: List<BaseAdapterData>,
    favorite: List<String>,
): List<BaseAdapterData> {
    return BaseProductsListViewModel.combineBodyFavorite2(body, favorite)
}
