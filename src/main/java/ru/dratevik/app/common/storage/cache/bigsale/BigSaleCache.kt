/*
 * Read side of the big-sale cache: the held items, and whether anything was written.
 */
package ru.dratevik.app.common.storage.cache.bigsale

import ru.dratevik.app.productsearch.separatesearch.interactor.BigSaleItem

interface BigSaleCache {

    fun getItems(): List<BigSaleItem>

    suspend fun isEmpty(): Boolean
}
