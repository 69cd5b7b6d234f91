/*
 * Hands the list and the bodyLoading flag straight to BaseProductsListViewModel.combineBodyLoading
 * and returns the list of adapter items it yields.
 */
package ru.dratevik.app.favorit

import ru.dratevik.app.common.android.framework.viewmodel.listProduct.BaseProductsListViewModel
import ru.dratevik.uikit.model.BaseAdapterData

private fun combineBodyLoading(
        list: List<BaseAdapterData>,
        bodyLoading: Boolean): List<BaseAdapterData> =
    BaseProductsListViewModel.combineBodyLoading(list, bodyLoading)
