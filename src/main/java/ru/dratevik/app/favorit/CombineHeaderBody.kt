/*
 * Forwards a header list and a body list to BaseProductsListViewModel.combineHeaderBody; the
 * return type is whatever that call yields.
 */
package ru.dratevik.app.favorit

import ru.dratevik.app.common.android.framework.viewmodel.listProduct.BaseProductsListViewModel
import ru.dratevik.uikit.model.BaseAdapterData

private fun combineHeaderBody(
        list: List<BaseAdapterData>,
        body: List<BaseAdapterData>
) = BaseProductsListViewModel.combineHeaderBody(list, body)
