/*
 * Gives write access to the selected product cache: setting the validity flag and storing a
 * product, both suspending.
 */
package ru.dratevik.app.common.storage.cache.selectedproduct

import ru.dratevik.app.common.interactor.selectedproduct.getselectedproduct.SelectedProduct

interface SelectedProductCacheWriter {
    suspend fun setInUse(inUse: Boolean)

    suspend fun writeProduct(product: SelectedProduct?)
}
