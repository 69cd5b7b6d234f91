/*
 * Adapter item for the promo details header, bound to the item_promo_details layout and carrying
 * its click callbacks.
 */
package ru.dratevik.app.catalog.promolist.tab.adapter

import ru.dratevik.app.R
import ru.dratevik.app.catalog.promolist.tab.interactor.common.datasource.promodetails.DetailsPromoResult
import ru.dratevik.uikit.model.BaseAdapterData

data class PromoItemData(
	val promo: DetailsPromoResult?,
	val onClicked: (DetailsPromoResult) -> Unit,
	val onOfflineBadgeClick: () -> Unit,
) : BaseAdapterData {

	/**
	 * Every instance gets the same id and key, the class's simple name, so two such items in one
	 * list cannot be told apart by id.
	 */
	override val id: String = PromoItemData::class.simpleName.orEmpty()
	override val key: String
		get() = id
	override val type: Int = R.layout.item_promo_details
}
