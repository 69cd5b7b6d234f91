/*
 * Pairs a pharmacy's identity, coordinates, name and address with an available product count.
 */
package ru.dratevik.app.fragment

data class ItemHint(
    val pharmacy: Pharmacy,
    val availableProduct: Int,
) {
    data class Pharmacy(
        val id: String,
        val lat: Double,
        val long: Double,
        val name: String,
        val address: String,
    )
}
