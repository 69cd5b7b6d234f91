/*
 * Answers a search word with extra products fetched for the user's region, and keeps only the
 * latest word and its result in an atomic cache.
 */
package ru.dratevik.app.catalog.common.interactor

import java.util.concurrent.atomic.AtomicReference

import ru.dratevik.app.catalog.common.interactor.datasource.AdditionalMnnProductsRemoteSourceImpl
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper

internal class AdditionalMnnProductsInteractorImpl(
    private val remoteSource: AdditionalMnnProductsRemoteSource,
    private val userSettingsHelper: UserSettingsHelper,
) : AdditionalMnnProductsInteractor {

    /**
     * This starting entry has no result, so a search equal to its key yields EMPTY without a
     * request.
     */
    private val cache = AtomicReference(ExtraMnnCache("", null))

    suspend fun getAdditionalMnnProducts(searchWord: String): AdditionalMnnProductsResult {
        val lastValue = cache.get()

        // A cached null also counts as a hit, so a word whose load failed is not fetched again.
        return if (searchWord == lastValue.lastSearchWord) {
            lastValue.cachedResult
        } else {
            val region = userSettingsHelper.getRegionCode()
            val result = (remoteSource as AdditionalMnnProductsRemoteSourceImpl).loadAdditionalMnnProducts(
                region = region,
                mnn = searchWord
            )
            val newValue = ExtraMnnCache(
                lastSearchWord = searchWord,
                cachedResult = result
            )

            // Stores the new entry unless another call has already replaced the one read above.
            while (!cache.compareAndSet(lastValue, newValue)) {
                if (cache.get() === lastValue) continue else break
            }

            result
        } ?: AdditionalMnnProductsResult.EMPTY

    }


}
