package ru.dratevik.app.common.storage.cache.bigsale

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.flow.MutableStateFlow

import ru.dratevik.app.productsearch.separatesearch.interactor.BigSaleItem

import timber.log.Timber

/**
 * A process-wide singleton that holds at most one item.
 */
internal object BigSaleCacheBase : BigSaleCache, BigSaleCacheWriter {

    val hasItem: AtomicBoolean = AtomicBoolean(false)
    private var currentItem: BigSaleItem? = null
    val itemFlow = MutableStateFlow(currentItem)

    override suspend fun write(item: BigSaleItem?) {
        Timber.d("$item was enclosed in a BigSaleCache")
        // Each write replaces the previous item; a null (a failed fetch) leaves no item but still
        // counts as written.
        currentItem = item
        itemFlow.value = currentItem
        hasItem.set(true)
    }

    override fun getItems(): List<BigSaleItem> {
        return currentItem?.let { arrayListOf(it) } ?: emptyList()
    }

    /**
     * This stays true until the first write and never becomes true again afterwards.
     */
    override suspend fun isEmpty(): Boolean {
        return !hasItem.get()
    }
}
