/*
 * Wraps BaseProductsListViewModel's basket-count combiner as a callable object with no logic of
 * its own; the result is typed Any, so callers must cast it.
 */
package ru.dratevik.app.catalog.promolist.tab

import ru.dratevik.app.common.android.framework.viewmodel.listProduct.BaseProductsListViewModel
import ru.dratevik.uikit.model.BaseAdapterData

class PromoTotalDataBasketCount {

	suspend operator fun invoke(
		list: List<BaseAdapterData>,
		products: List<BaseAdapterData>
	): Any {
		return BaseProductsListViewModel.combineBodyBasketCount2(list, products)
	}
}
