/*
 * Fetches the selected product from the remote source, writes it to the cache and returns the same
 * value. The cache write runs after the result is unwrapped and before the value reaches the
 * caller. If unwrapping throws, nothing is cached.
 */
package ru.dratevik.app.common.interactor.selectedproduct.getselectedproduct

import ru.dratevik.app.common.interactor.selectedproduct.getselectedproduct.datasource.SelectedProductRemoteSourceBase
import ru.dratevik.app.common.storage.cache.selectedproduct.SelectedProductCacheBase
import ru.dratevik.app.common.storage.cache.selectedproduct.SelectedProductCacheWriter

internal class SelectedProductRepositoryBase(
    private val selectedProductCacheWriter: SelectedProductCacheWriter,
    private val selectedProductRemoteSource: SelectedProductRemoteSource
) : SelectedProductRepository {

    override suspend fun invoke(): SelectedProduct {
        // Both dependencies must be the concrete SelectedProductRemoteSourceBase and
        // SelectedProductCacheBase types, or these casts throw ClassCastException.
        return (selectedProductRemoteSource as SelectedProductRemoteSourceBase)
            .execute()
            .getOrThrow()
            .let { networkResponse ->

                networkResponse.also {
                    (selectedProductCacheWriter as SelectedProductCacheBase).writeProduct(it)
                }
            }
    }
}
