/*
 * Declares the contract for fetching pharmacy hints for service ids, narrowed by optional user
 * input.
 */
package ru.dratevik.app.purchase.pickup.search.interactor

interface SearchHintsPharmacyInteractor {
    suspend fun searchHints(
        userInput: String?,
        serviceIds: List<String>
    ): PharmacySearchHintData
}
