package ru.dratevik.app.purchase.pickup.common.interactor.pharmaciessearch

/**
 * Suspending search that returns pharmacy hints for an optional query.
 */
interface SearchHintsPharmacyInteractor {
    suspend fun searchHints(
        query: String?,
        params: ArrayList<Any>
    ): PharmacySearchHintData
}
