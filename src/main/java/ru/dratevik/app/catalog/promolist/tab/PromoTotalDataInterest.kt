/*
 * Wraps BaseProductsListViewModel's interest combiner as a callable object, passing the items and
 * the RalteMex value straight through.
 */
package ru.dratevik.app.catalog.promolist.tab

import ru.dratevik.app.common.android.framework.viewmodel.listProduct.BaseProductsListViewModel
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.interestproduct.ui.RalteMex
import ru.dratevik.uikit.model.BaseAdapterData

class PromoTotalDataInterest {

	suspend operator fun invoke(
		items: List<BaseAdapterData>,
		products: RalteMex
	): List<BaseAdapterData> {
		// Unlike the sibling wrappers, this returns a typed List, so callers need no cast.
		return BaseProductsListViewModel.combineBodyInterest(items, products)
	}
}
