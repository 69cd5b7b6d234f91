/*
 * Single cache entry pairing the last search word with its possibly null result.
 */
package ru.dratevik.app.catalog.common.interactor

internal data class ExtraMnnCache(
    val lastSearchWord: String,
    val cachedResult: AdditionalMnnProductsResult?,
)
