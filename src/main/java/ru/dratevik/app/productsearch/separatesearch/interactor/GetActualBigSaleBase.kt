/*
 * Serves big-sale entries from a cache, fetching from the remote source only when the cache
 * reports empty. Cache items are read after any refresh, so a fetch that has just run is reflected
 * in the result.
 */
package ru.dratevik.app.productsearch.separatesearch.interactor

import ru.dratevik.app.common.storage.cache.bigsale.BigSaleCache
import ru.dratevik.app.common.storage.cache.bigsale.BigSaleCacheWriter
import ru.dratevik.app.productsearch.separatesearch.interactor.datasource.BigSaleRemoteSourceBase

class GetActualBigSaleBase(
    private val bigSaleCache: BigSaleCache,
    private val bigSaleRemoteSource: BigSaleRemoteSource,
    private val bigSaleCacheWriter: BigSaleCacheWriter
) : GetActualBigSale {

    override suspend fun getBigSaleAsList(): List<BigSaleItem> {
        if(bigSaleCache.isEmpty()){
            updateActualData()
        }
        return bigSaleCache.getItems()
    }
    suspend fun updateActualData(){
        // The cast throws unless the source is BigSaleRemoteSourceBase, and getOrNull hands null
        // to the writer when the fetch fails.
        val item = (bigSaleRemoteSource as BigSaleRemoteSourceBase).execute().getOrNull()
        bigSaleCacheWriter.write(item)
    }
}
