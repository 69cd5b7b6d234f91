/*
 * Pairs a pharmacy's map marker data (id, coordinates, flags) with an availableProduct count.
 */
package ru.dratevik.app.fragment

data class ItemPharmacyMap(
	val pharmacy: Pharmacy,
	val availableProduct: kotlin.Int
) {
	data class Pharmacy(
		val id: kotlin.String,
		val lat: kotlin.Double,
		val long: kotlin.Double,
		val isFavorite: kotlin.Boolean,
		val isDoublePoints: kotlin.Boolean,
		val isDratevik: kotlin.Boolean
	)
}
