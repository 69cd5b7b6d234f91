package ru.dratevik.app.common.network.graph.request.product.catalog.isg

import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.interactor.product.common.module.PagerIndexed
import ru.dratevik.app.common.network.graph.product.ResultProductsData
import ru.dratevik.app.common.network.graph.product.FilterProductData

/**
 * The ISG product list request: set pager (and optionally filter and sortField), then execute.
 */
interface ISGProductsGraphRemoteSource {
    var pager: PagerIndexed
    var filter: FilterProductData?
    var sortField: String?

    suspend fun execute(): RH<ResultProductsData>
}
