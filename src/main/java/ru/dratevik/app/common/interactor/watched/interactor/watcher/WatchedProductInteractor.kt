/*
 * Declares the contract for loading the user's watched products as an RH-wrapped result.
 */
package ru.dratevik.app.common.interactor.watched.interactor.watcher

import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.network.graph.product.ResultProductsData

interface WatchedProductInteractor {
    suspend fun fetchWatchedProducts(): RH<ResultProductsData>
}
