package ru.dratevik.app.common.network.graph.request.product.analogs

import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.interactor.product.common.module.PagerIndexed
import ru.dratevik.app.common.network.graph.product.ResultProductsData

/**
 * AnalogsProducts GRAPH source: set productId and pager, then execute.
 *
 */
interface AnalogsGraphRemoteSource {
    var productId: String
    var pager: PagerIndexed

    suspend fun execute(): RH<ResultProductsData>
}
