/*
 * Holds a map cluster: its id, coordinates and count.
 */
package ru.dratevik.app.fragment

data class ItemPharmacyMapCluster(
	val id: kotlin.String,
	val lat: kotlin.Double,
	val long: kotlin.Double,
	val count: kotlin.Int
)
