/*
 * Immutable value types for one CartData record with a nested Product, its optional Badge list and
 * Category; CartDataImpl_ResponseAdapter reads and writes them from JSON field by field.
 */
package ru.dratevik.app.fragment

import ru.dratevik.app.type.ProductBadgeType

data class CartData(
	val product: Product,
	val availableForSelect: Boolean,
	val quantity: Int,
	val price: Double,
	val amount: Double,
	val isChecked: Boolean,
	val totalAmount: Double,
	val totalDiscount: Double,
	val priceTypeID: String,
	val isExpirating: Boolean
) {
	/**
	 * Only expirationDate, badges and category are nullable; the adapter throws when any other
	 * field is missing.
	 */
	data class Product(
		val id: String,
		val name: String,
		val priceTypeID: String,
		val maxQuantity: Int,
		val expirationDate: String?,
		val hasOnlyBookingPrices: Boolean,
		val isFavorite: Boolean,
		val image: String,
		val alias: String,
		val badges: List<Badge>?,
		val category: Category?
	)
	data class Category(
		val path: String
	)
	data class Badge(
		val type: ProductBadgeType,
		val title: String?,
		val description: String?,
		val src: String?,
		val color: String?,
		val dateEnd: String?
	)
}
