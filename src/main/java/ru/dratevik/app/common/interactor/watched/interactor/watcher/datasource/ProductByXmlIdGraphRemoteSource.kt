/*
 * Declares the contract for fetching product data for a list of xmlIds.
 */
package ru.dratevik.app.common.interactor.watched.interactor.watcher.datasource

import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.network.graph.product.ResultProductsData

interface ProductByXmlIdGraphRemoteSource {
    suspend fun loadProducts(xmlIds: List<String>): RH<ResultProductsData>
}
