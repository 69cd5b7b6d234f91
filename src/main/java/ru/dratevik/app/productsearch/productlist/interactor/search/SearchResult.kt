/*
 * One page of search results with its header, extra MNN products, fallback content (null outside
 * the near-empty first-page case) and the filter data.
 */
package ru.dratevik.app.productsearch.productlist.interactor.search

import ru.dratevik.app.catalog.common.interactor.AdditionalMnnProductsResult
import ru.dratevik.app.common.network.graph.product.FilterProductData
import ru.dratevik.app.common.network.graph.product.ResultProductsData

data class SearchResult(
    val data: ResultProductsData,
    val extraMnnProducts: AdditionalMnnProductsResult,
    val header: HeaderSearchProducts,
    val searchNullResult: SearchNullResult?,
    val filterProductData: FilterProductData?
)
