/*
 * Loads the user's watched products. It reads their ids from the local source, keeps at most the
 * first 15, and asks the remote source to resolve them. When there are no ids, it returns an empty
 * success without a network call.
 */
package ru.dratevik.app.home.interactor.watched

import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.interactor.watched.interactor.watcher.datasource.ProductByXmlIdGraphRemoteSource
import ru.dratevik.app.common.interactor.watched.interactor.watcher.datasource.WatchedProductLocalSource
import ru.dratevik.app.common.interactor.watched.interactor.watcher.datasource.WatchedProductLocalSourceBase
import ru.dratevik.app.common.network.graph.product.ResultProductsData

class WatchedHomeInteractorBase constructor(
    private val productByXmlIdRemoteSource: ProductByXmlIdGraphRemoteSource,
    private val watchedProductLocalSource: WatchedProductLocalSource
) : WatchedHomeInteractor {


    override suspend fun loadWatchedProducts(): RH<ResultProductsData> {
        // The constructor accepts any WatchedProductLocalSource, but getWatchedList is called on
        // the Base type. Any other implementation fails this cast with a ClassCastException.
        val source = watchedProductLocalSource as WatchedProductLocalSourceBase

        val productIds = source.getWatchedList()

        // работаем с очень ограниченным кол-вом товаров
        productIds.take(15).apply {
            // An empty list returns a zero total with empty items instead of querying the server.
            return if (this.isNotEmpty()) {
                // Only the trimmed ids are sent. For example, 40 stored ids lead to a request for
                // the first 15.
                productByXmlIdRemoteSource.loadProducts(this)
            } else {
                RH.Success(ResultProductsData(totalCount = 0, items = emptyList<Any>()))
            }

        }
    }
}
