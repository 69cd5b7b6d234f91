/*
 * Holds one pharmacy map point: id, coordinates and favorite flag.
 */
package ru.dratevik.app.fragment

data class ItemMapPharmacy(
    val id: String,
    val lat: Double,
    val long: Double,
    val isFavorite: Boolean,
)
