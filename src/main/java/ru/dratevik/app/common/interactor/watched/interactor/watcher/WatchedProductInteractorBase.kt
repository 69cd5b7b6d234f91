/*
 * Loads the watched products in two steps: it reads the stored watched ids from the local source,
 * then sends them to the remote source to fetch product data. With no stored ids it skips the
 * network and answers with an empty success.
 */
package ru.dratevik.app.common.interactor.watched.interactor.watcher

import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.interactor.watched.interactor.watcher.datasource.ProductByXmlIdGraphRemoteSource
import ru.dratevik.app.common.interactor.watched.interactor.watcher.datasource.WatchedProductLocalSource
import ru.dratevik.app.common.interactor.watched.interactor.watcher.datasource.WatchedProductLocalSourceBase
import ru.dratevik.app.common.network.graph.product.ResultProductsData

class WatchedProductInteractorBase(
    private val productByXmlIdRemoteSource: ProductByXmlIdGraphRemoteSource,
    private val watchedProductLocalSource: WatchedProductLocalSource
) : WatchedProductInteractor {

    override suspend fun fetchWatchedProducts(): RH<ResultProductsData> {
        // The local source must be a WatchedProductLocalSourceBase, because getWatchedList is
        // declared only there; the ids come back in whatever order the DAO returns them.
        val watchedList = (watchedProductLocalSource as WatchedProductLocalSourceBase).getWatchedList()
        return if (watchedList.isNotEmpty()) {
            productByXmlIdRemoteSource.loadProducts(watchedList)
        } else {
            // With no ids, the result is RH.Success wrapping zero and an empty list, so callers
            // get no error and no network request is made.
            RH.Success(
                value = ResultProductsData(0, emptyList<Any>())
            )
        }
    }
}
