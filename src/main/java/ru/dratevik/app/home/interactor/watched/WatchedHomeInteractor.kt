/*
 * Contract for loading watched products as a ResultProductsData wrapped in RH.
 */
package ru.dratevik.app.home.interactor.watched

import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.network.graph.product.ResultProductsData

interface WatchedHomeInteractor {
    suspend fun loadWatchedProducts(): RH<ResultProductsData>
}
