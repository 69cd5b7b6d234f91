/*
 * Write side of the big-sale cache, taking an item or null.
 */
package ru.dratevik.app.common.storage.cache.bigsale

import ru.dratevik.app.productsearch.separatesearch.interactor.BigSaleItem

interface BigSaleCacheWriter {

    suspend fun write(item: BigSaleItem?)

}
