/*
 * Pharmacy list operations: load a page by filter ids, or search by text within filters.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.pharmacieslist

interface PharmacyListInteractor {
    suspend fun loadPharmacies(filterIds: List<String>, page: Int): List<PharmacyItem>

    suspend fun searchPharmacies(query: String, filterIds: List<String>): List<PharmacyItem>
}
