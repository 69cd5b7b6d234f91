/*
 * Runs one page of a product search and builds the data for the result screen. Each call saves the
 * query, fetches the page of products and the query's extra MNN products, and fetches filters when
 * none were passed in. The page's items then decide on fallback content, the header text, and
 * whether the MNN products are attached.
 */
package ru.dratevik.app.productsearch.productlist.interactor.search

import ru.dratevik.app.R
import ru.dratevik.app.catalog.common.interactor.AdditionalMnnProductsInteractor
import ru.dratevik.app.catalog.common.interactor.AdditionalMnnProductsInteractorImpl
import ru.dratevik.app.catalog.common.interactor.AdditionalMnnProductsResult
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.framework.stringres.StringProviderBase
import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch
import ru.dratevik.app.common.interactor.product.common.module.PagerIndexed
import ru.dratevik.app.common.network.graph.product.FilterProductData
import ru.dratevik.app.productsearch.productlist.interactor.search.datasource.FiltersProductsSearchGraphRemoteSource
import ru.dratevik.app.productsearch.productlist.interactor.search.datasource.FiltersProductsSearchGraphRemoteSourceBase
import ru.dratevik.app.productsearch.productlist.interactor.search.datasource.ProductSearchSaveWordLocalRemote
import ru.dratevik.app.productsearch.productlist.interactor.search.datasource.ProductSearchSaveWordLocalRemoteBase
import ru.dratevik.app.productsearch.productlist.interactor.search.datasource.ProductsSearchGraphRemoteSource
import ru.dratevik.app.productsearch.productlist.interactor.search.datasource.ProductsSearchGraphRemoteSourceBase

class SearchQueryInteractorBase(
    private val productsSearchGraphRemoteSource: ProductsSearchGraphRemoteSource,
    private val filtersProductsSearchGraphRemoteSource: FiltersProductsSearchGraphRemoteSource,
    private val productSearchSaveWordLocalRemote: ProductSearchSaveWordLocalRemote,
    private val additionalMnnProductsInteractor: AdditionalMnnProductsInteractor,
    private val nullSearchInfo: NullSearchInfo,
    private val stringProvider: StringProvider
) : SearchQueryInteractor {

    // True when no product in the list has a positive price
    private fun List<*>.isOutOfStock(): Boolean {
        // A null price counts as 0.0, because ?: binds tighter than <=. An empty list yields true.
        return this.all { (it as GoodInSearch).price ?: 0.0 <= 0.0 }
    }

    override suspend fun search(
        query: String,
        filter: FilterProductData?,
        sort: String?,
        pager: PagerIndexed
    ): SearchResult {
        (productSearchSaveWordLocalRemote as ProductSearchSaveWordLocalRemoteBase).saveSearchRequestToDb(query)
        val page = pager.page
        // The query was already saved above, so it stays recorded even if getOrThrow rethrows a
        // failed search.
        val products = (productsSearchGraphRemoteSource as ProductsSearchGraphRemoteSourceBase).run {
            filterData = filter
            sortBy = sort
            searchQuery = query
            this.page = page
            execute().getOrThrow()
        }
        // Fetched on each call, but returned only once the last page is reached.
        val extraMnn = (additionalMnnProductsInteractor as AdditionalMnnProductsInteractorImpl).getAdditionalMnnProducts(query)

        // A filter passed by the caller is returned unchanged. Otherwise the available filters for
        // the query are fetched, and a failed fetch yields null instead of throwing.
        val filterResult = filter ?: kotlin.run {
            (filtersProductsSearchGraphRemoteSource as FiltersProductsSearchGraphRemoteSourceBase).run {
                searchQuery = query
                execute().getOrNull()
            }
        }

        // Fallback content is built only on page 1, when at most one item came back and none has a
        // positive price. For example, zero items, or one item priced null or 0.0.
        val searchNullResult = if (products.items.size <= 1 && products.items.isOutOfStock() && pager.page == 1) {
            (nullSearchInfo as NullSearchInfoInfoBase).buildSearchNullResult()
        } else {
            null
        }

        // MNN products are withheld while pages remain. With count 20 and total 50, page 2 covers
        // 40 < 50 and gets EMPTY, while page 3 covers 60 and gets the MNN products.
        val extraMnnProducts = if (pager.count * pager.page < products.totalCount!!) {
            AdditionalMnnProductsResult.EMPTY
        } else {
            extraMnn
        }

        val header = when {
            // Checked before emptiness. One item with a positive price falls through to the normal
            // header with the query and total count.
            products.items.size == 1 && products.items.isOutOfStock() -> {
                HeaderSearchProducts(
                    body = (stringProvider as StringProviderBase).getString(R.string.product_out_of_stock)
                )
            }
            products.items.isEmpty() -> {
                HeaderSearchProducts(
                    body = (stringProvider as StringProviderBase).getString(R.string.product_search_empty)
                )
            }
            else -> {
                HeaderSearchProducts(
                    query = query,
                    count = products.totalCount,
                    body = (stringProvider as StringProviderBase).getString(R.string.search_results_header_next_step)
                )
            }
        }

        return SearchResult(
            data = products,
            extraMnnProducts = extraMnnProducts,
            header = header,
            searchNullResult = searchNullResult,
            filterProductData = filterResult
        )
    }
}
