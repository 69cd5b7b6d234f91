/*
 * Wraps BaseProductsListViewModel's favorite combiner as a callable object; favoriteIds is passed
 * through as adapter items, and the Any result needs casting.
 */
package ru.dratevik.app.catalog.promolist.tab

import ru.dratevik.app.common.android.framework.viewmodel.listProduct.BaseProductsListViewModel
import ru.dratevik.uikit.model.BaseAdapterData

class PromoTotalDataFavorite {

	suspend operator fun invoke(
		list: List<BaseAdapterData>,
		favoriteIds: List<BaseAdapterData>
	): Any {
		return BaseProductsListViewModel.combineBodyFavorite2(list, favoriteIds)
	}
}
