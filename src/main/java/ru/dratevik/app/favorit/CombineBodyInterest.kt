/*
 * Passes the item list and a RalteMex value to BaseProductsListViewModel.combineBodyInterest and
 * returns the resulting list of adapter items as given.
 */
package ru.dratevik.app.favorit

import ru.dratevik.app.common.android.framework.viewmodel.listProduct.BaseProductsListViewModel
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.interestproduct.ui.RalteMex
import ru.dratevik.uikit.model.BaseAdapterData

private fun combineBodyInterest(
        items: List<BaseAdapterData>,
        ralteMex: RalteMex
): List<BaseAdapterData> = BaseProductsListViewModel.combineBodyInterest(items, ralteMex)
