/*
 * Single suspending call returning ResultProductsData wrapped in RH.
 */
package ru.dratevik.app.catalog.productsofday.interactor.common.datasource

import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.network.graph.product.ResultProductsData

interface ProductsOfDayGraphRemoteSource {
    suspend fun execute(): RH<ResultProductsData>
}
