/*
 * Delegates to BaseProductsListViewModel.combineBodyFavorite with list and body in the same order,
 * returning the combined list of adapter items.
 */
package ru.dratevik.app.favorit

import ru.dratevik.app.common.android.framework.viewmodel.listProduct.BaseProductsListViewModel
import ru.dratevik.uikit.model.BaseAdapterData

private fun combineBodyFavorite(
        list: List<BaseAdapterData>,
        body: List<BaseAdapterData>
): List<BaseAdapterData> = BaseProductsListViewModel.combineBodyFavorite(list, body)
