/*
 * Contract for one suspend request that returns filter data wrapped in RH, possibly null.
 */
package ru.dratevik.app.common.network.graph.request.product.catalog.isg

import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.network.graph.product.FilterProductData

interface ISGFiltersProductsGraphRemoteSource {
    suspend fun execute(): RH<FilterProductData?>
}
