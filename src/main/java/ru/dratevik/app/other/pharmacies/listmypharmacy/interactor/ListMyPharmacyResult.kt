/*
 * Carries one fetched page: listed pharmacies, favourite pharmacies and a total count.
 */
package ru.dratevik.app.other.pharmacies.listmypharmacy.interactor

data class ListMyPharmacyResult(
    val items: List<PharmacyItemList>,
    val itemsFavorite: List<PharmacyItemList>,
    val totalCount: Int
)
