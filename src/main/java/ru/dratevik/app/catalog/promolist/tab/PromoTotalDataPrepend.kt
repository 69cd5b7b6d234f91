/*
 * Puts the promo header item in front of an adapter list.
 */
package ru.dratevik.app.catalog.promolist.tab

import ru.dratevik.app.catalog.promolist.tab.adapter.PromoItemData
import ru.dratevik.uikit.model.BaseAdapterData

class PromoTotalDataPrepend() {

	suspend operator fun invoke(
		items: List<BaseAdapterData>,
		data: PromoItemData
	): List<BaseAdapterData> {
		// With items [a, b] the result is [data, a, b]; a new list is built, so items itself is
		// left unmodified.
		return mutableListOf<BaseAdapterData>().apply {
			add(data)
			addAll(items)
		}
	}
}
