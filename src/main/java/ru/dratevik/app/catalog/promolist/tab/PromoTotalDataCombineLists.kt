/*
 * Wraps BaseProductsListViewModel's list combiner as a callable object with no logic of its own;
 * its result is typed Any and needs casting.
 */
package ru.dratevik.app.catalog.promolist.tab

import ru.dratevik.app.common.android.framework.viewmodel.listProduct.BaseProductsListViewModel
import ru.dratevik.uikit.model.BaseAdapterData

class PromoTotalDataCombineLists {

	suspend operator fun invoke(
		list: List<BaseAdapterData>,
		products: List<BaseAdapterData>
	): Any {
		return BaseProductsListViewModel.combineBodyLists2(list, products)
	}
}
