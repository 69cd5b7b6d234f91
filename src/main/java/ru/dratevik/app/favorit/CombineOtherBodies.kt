/*
 * Delegates to BaseProductsListViewModel.combineOtherBodies; the bodyLoading parameter is a list
 * of adapter items, passed as the second argument.
 */
package ru.dratevik.app.favorit

import ru.dratevik.app.common.android.framework.viewmodel.listProduct.BaseProductsListViewModel
import ru.dratevik.uikit.model.BaseAdapterData

private fun combineOtherBodies(
        list: List<BaseAdapterData>,
        bodyLoading: List<BaseAdapterData>
): List<BaseAdapterData> = BaseProductsListViewModel.combineOtherBodies(list, bodyLoading)
