/*
 * Picks a product remotely and caches the returned state. productId must be set on the remote
 * source before execute, because the source's getOperation reads it when it builds the mutation.
 */
package ru.dratevik.app.common.interactor.selectedproduct.setselectedproduct

import ru.dratevik.app.common.interactor.selectedproduct.getselectedproduct.SelectedProduct
import ru.dratevik.app.common.interactor.selectedproduct.setselectedproduct.datasource.SetSelectedProductRemoteSourceBase
import ru.dratevik.app.common.storage.cache.selectedproduct.SelectedProductCacheBase
import ru.dratevik.app.common.storage.cache.selectedproduct.SelectedProductCacheWriter

class SetSelectedProductBase(
    private val setSelectedProductRemoteSource: SetSelectedProductRemoteSource,
    private val selectedProductCacheWriter: SelectedProductCacheWriter,
) : SetSelectedProduct {


    /**
     * If getOrThrow throws, the also block is skipped and the exception reaches the caller, so the
     * cache is written only with a state that was actually returned.
     */
    override suspend operator fun invoke(productId: String): SelectedProduct {
        val remoteSource = setSelectedProductRemoteSource as SetSelectedProductRemoteSourceBase
        remoteSource.productId = productId
        return remoteSource
            .execute().getOrThrow()
            .also { selectedProduct ->
                (selectedProductCacheWriter as SelectedProductCacheBase).writeProduct(selectedProduct)
            }
    }
}
