/*
 * Caches pharmacy hint data per list of service ids and loads misses from the remote data source.
 * A mutex lets only one lookup, load and cache write run at a time, and each stored result stays
 * for the instance's lifetime.
 */
package ru.dratevik.app.purchase.pickup.search.interactor

import kotlin.jvm.Volatile
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.dratevik.app.purchase.pickup.search.interactor.datasource.PharmacySearchMapFromHintsRemoteSourceImpl

class PharmacyMapFromHintsCacheBase(
    private val pharmacySearchMapFromHints: PharmacySearchMapFromHintsDataSource
) : PharmacyMapFromHintsCache {

    @Volatile
    private var cache: HashMap<List<String>, PharmacySearchHintData> = hashMapOf()

    private val mutex: Mutex = Mutex()

    suspend fun getHintData(
        hints: List<String>
    ): PharmacySearchHintData {
        mutex.withLock {
            return cache[hints] ?: run {
                // The cast throws ClassCastException for any other source; filters are set on the
                // shared source before execute, so the lock must also cover loading.
                pharmacySearchMapFromHints as PharmacySearchMapFromHintsRemoteSourceImpl
                pharmacySearchMapFromHints.filters = hints
                // getOrThrow rethrows a failed load before anything is cached, so the next call
                // tries again.
                val data = pharmacySearchMapFromHints.execute().getOrThrow()
                cache[hints] = data
                data
            }

        }
    }

}
