/*
 * Wraps BaseProductsListViewModel's loading combiner, passing the list and the loading flag
 * unchanged; the result is typed Any and needs casting.
 */
package ru.dratevik.app.catalog.promolist.tab

import ru.dratevik.app.common.android.framework.viewmodel.listProduct.BaseProductsListViewModel
import ru.dratevik.uikit.model.BaseAdapterData

class PromoTotalDataLoading {

	suspend operator fun invoke(list: List<BaseAdapterData>, loading: Boolean): Any {
		return BaseProductsListViewModel.combineBodyLoading2(list, loading)
	}
}
