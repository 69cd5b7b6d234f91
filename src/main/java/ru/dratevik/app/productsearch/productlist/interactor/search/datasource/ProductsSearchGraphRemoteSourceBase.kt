/*
 * Turns the search state held in four mutable fields into one GraphQL products search request and
 * maps the reply into ResultProductsData. getOperation reads searchQuery, filterData, sortBy and
 * page each time it is called, so callers set them beforehand. It derives the sort, range filter,
 * list filters, a fixed text filter and paging, then wraps them all in a single ProductSearch.
 * mapData keeps only the products data list from the reply.
 */
package ru.dratevik.app.productsearch.productlist.interactor.search.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional

import ru.dratevik.app.ProductsSearchQuery
import ru.dratevik.app.common.interactor.product.common.module.SortType
import ru.dratevik.app.common.network.graph.product.FilterProductData
import ru.dratevik.app.common.network.graph.product.ResultProductsData
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.common.network.okhttpgraph.datasource.toResultProducts
import ru.dratevik.app.type.AdvertisementCatalogType
import ru.dratevik.app.type.Paginator
import ru.dratevik.app.type.ProductSearch
import ru.dratevik.app.type.ProductSearchFilterList
import ru.dratevik.app.type.ProductSearchFilterRange
import ru.dratevik.app.type.ProductSearchFilterSimple
import ru.dratevik.app.type.ProductSearchFilters
import ru.dratevik.app.type.ProductsSort
import ru.dratevik.app.type.ProductsSortSide
import ru.dratevik.app.type.ProductsSortType

import timber.log.Timber

class ProductsSearchGraphRemoteSourceBase(
    client: ApolloClient,
    facade: BaseRemoteSourceFacade
) : BaseGraphRemoteSource<ProductsSearchQuery.Data, ResultProductsData>(client, facade),
    ProductsSearchGraphRemoteSource {

    var searchQuery: String? = null
    var filterData: FilterProductData? = null
    var sortBy: String? = null
    /**
     * Starts at 0, and at that value the offset computed below would be -14.
     */
    var page = 0

    override fun getOperation(): Operation<ProductsSearchQuery.Data> {

            val listOrBlock: SortType = SortType.DEFAULT
            // Only "rating" sorts in descending order. "price" and every other value sort in
            // ascending order.
            val isDesc = (sortBy == "rating")
            val sortSide: ProductsSortSide = if (isDesc) {
                ProductsSortSide.desc
            } else {
                ProductsSortSide.asc
            }
            // Any sortBy value other than "price" or "rating", including null, yields no sort
            // type. In that case the sort is sent as absent.
            val sortSearchType: ProductsSortType? = if (sortBy == "price") {
                ProductsSortType.price
            } else if (sortBy == "rating") {
                ProductsSortType.rating
            } else {
                null
            }
            val sortSearch: ProductsSort? = if (sortSearchType != null) {
                ProductsSort(sortSearchType, sortSide)
            } else {
                null
            }
            val thisListFilters = mutableListOf<ProductSearchFilterList>()
            // The range is sent as absent when filterData is null, when it has no range, or when
            // the selection equals the full bounds. In that last case the inner let yields null
            // and falls to the elvis.
            val rangesSearch = filterData?.let {
                it.range?.let { range ->
                    if (range.min != range.selectMin || range.max != range.selectMax) {
                        // Selected bounds pass through Int, so any fraction is truncated toward
                        // zero. For example, 12.7 becomes 12.0.
                        Optional.Present(
                            mutableListOf(
                                ProductSearchFilterRange(
                                    id = range.id,
                                    min = range.selectMin.toInt().toDouble(),
                                    max = range.selectMax.toInt().toDouble()
                                )
                            )
                        )
                    } else {
                        null
                    }
                }
            } ?: Optional.Absent

            // Sends only lists with at least one checked item, and keeps their item ids in item
            // order. For example, items a (checked), b and c (checked) give vals [a, c].
            filterData?.lists?.forEach { filter ->
                if (filter.items.any { it.isChecked }) {
                    val filterItems: MutableList<String> = mutableListOf()

                    filter.items.forEach { item ->
                        if (item.isChecked) {
                            filterItems.add(item.id)
                        }
                    }

                    if (filterItems.isNotEmpty()) {
                        thisListFilters.add(
                            ProductSearchFilterList(
                                id = filter.id,
                                vals = filterItems
                            )
                        )
                    }
                }
            }
            // The lists filter is absent when no list has a checked item. The "query" simple
            // filter is always present and carries an empty string when searchQuery is null.
            val filtersSearchProducts: ProductSearchFilters = ProductSearchFilters(
                lists = if (thisListFilters.isNotEmpty()) Optional.Present(thisListFilters) else Optional.Absent,
                ranges = rangesSearch,
                simple = Optional.Present(
                    mutableListOf(
                        ProductSearchFilterSimple(
                            id = "query",
                            `val` = searchQuery.orEmpty()
                        )
                    )
                )
            )
            // query can be a present null. Paging uses a first value of 14 and a second of 14 *
            // (page - 1): page 1 gives 0 and page 3 gives 28.
            val productsSearch: ProductSearch = ProductSearch(
                regionID = userSettingsHelper.getRegionCode(),
                query = Optional.Present(searchQuery),
                paginator = Optional.Present(
                    Paginator(
                        14,
                        14 * (page - 1)
                    )
                ),
                filters = Optional.Present(filtersSearchProducts),
                sort = if (sortSearch != null) Optional.Present(sortSearch) else Optional.Absent,
                advertisementKey = Optional.Present(AdvertisementCatalogType.search)
            )
            return ProductsSearchQuery(
                search = productsSearch
            )
        }

    /**
     * Logs only the message wrapped in a new Exception, so the logged stack trace is this call's
     * stack, not the original one.
     */
    override fun onRequestError(exception: Exception) {
        Timber.i(Exception(exception.message), "ProductsSearchGraphRemoteSourceBase")
    }

    /**
     * Any other parts of the reply are dropped here.
     */
    override fun mapData(data: ProductsSearchQuery.Data): ResultProductsData =
        data.products.data.toResultProducts()
}
