/*
 * Forwards both adapter-item lists, in the same order, to
 * BaseProductsListViewModel.combineBodyBasketCount and returns its result as a private file-level
 * helper.
 */
package ru.dratevik.app.favorit

import ru.dratevik.app.common.android.framework.viewmodel.listProduct.BaseProductsListViewModel
import ru.dratevik.uikit.model.BaseAdapterData

private fun combineBodyBasketCount(
        bodyBasketCount: List<BaseAdapterData>,
        body: List<BaseAdapterData>
) = BaseProductsListViewModel.combineBodyBasketCount(bodyBasketCount, body)
