/*
 * Memoizes hint search results by the exact hint list and calls the data source only on a miss.
 * The mutex serializes invoke, so a shared data source is never reconfigured while another lookup
 * is running. A failed fetch is not stored, so the same hints are fetched again on the next call.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.pharmaciessearch

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import ru.dratevik.app.purchase.pickup.common.interactor.pharmaciessearch.datasource.PharmacySearchMapFromHintsRemoteSourceImpl

class PharmacyMapFromHintsCacheBase(
    private val pharmacySearchMapFromHints: PharmacySearchMapFromHintsDataSource
) : PharmacyMapFromHintsCache {
    /**
     * The map is mutated only inside the mutex. The keys are compared by list equality, so order
     * matters.
     */
    @Volatile
    private var cache = hashMapOf<List<String>, PharmacySearchHintData>()
    private val mutex = Mutex()

    // Loads hint data once per set of hints and serves repeated requests from the cache.
    suspend operator fun invoke(
        hints: List<String>
    ): PharmacySearchHintData = mutex.withLock {
        cache.getOrElse(hints) {
            (pharmacySearchMapFromHints as PharmacySearchMapFromHintsRemoteSourceImpl).apply {
                filters = hints
            }.execute().getOrThrow()
                .also { cache[hints] = it }
        }
    }
}
