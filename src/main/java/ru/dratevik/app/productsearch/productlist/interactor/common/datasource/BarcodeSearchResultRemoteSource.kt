/*
 * Declares the barcode search contract: a suspend call that takes a nullable query, filter and
 * sort and returns the found products wrapped in RH.
 */
package ru.dratevik.app.productsearch.productlist.interactor.common.datasource

import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch
import ru.dratevik.app.common.interactor.product.common.module.FilterReq

/**
 * Finds products by a barcode, implemented by BarcodeSearchResultRemoteSourceBase.
 */
interface BarcodeSearchResultRemoteSource {
    suspend fun getSearchResult(
        searchQuery: String?,
        filter: FilterReq?,
        sort: String?
    ): RH<ArrayList<GoodInSearch>>
}
