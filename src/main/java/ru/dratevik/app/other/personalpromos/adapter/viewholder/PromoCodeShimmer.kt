/*
 * Singleton placeholder item for the promo-code list, carrying its own id and shimmer layout.
 */
package ru.dratevik.app.other.personalpromos.adapter.viewholder

import ru.dratevik.app.R

@Suppress("ConvertObjectToDataObject")
object PromoCodeShimmer : PromoCodeItem() {

	val id = "PromoCodeShimmer"
	val layoutRes = R.layout.promocode_shimmer_view_holder

	/**
	 * Equality goes by type, and hashCode and toString are fixed, because the object has only one
	 * instance.
	 */
	override fun equals(other: Any?) = other is PromoCodeShimmer

	override fun hashCode() = 1066407797

	override fun toString() = "PromoCodeShimmer"
}
