/*
 * Pairs a pharmacy id with a favourite flag for that pharmacy.
 */
package ru.dratevik.app.purchase.pickup.choosepharmacydialogmulti

data class OnFavoriteChooseResult(
    val pharmacyId: String,
    val isFavorite: Boolean,
)
