/*
 * Builds a ProductsCatalogQuery for the user's region from pager, filter and sortField. The caller
 * sets these before calling execute. getOperation turns a narrowed price range and checked list
 * items into search filters, adds the fixed simple filter isExpiredAvailableOnly, and maps
 * sortField to a sort order. mapData converts the products in the response to ResultProductsData.
 */
package ru.dratevik.app.common.network.graph.request.product.catalog.isg

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import ru.dratevik.app.ProductsCatalogQuery
import ru.dratevik.app.common.interactor.product.common.module.PagerIndexed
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

class ISGProductsGraphRemoteSourceBase constructor(
    apolloClient: ApolloClient,
    backBaseRemoteSourceFacade: BaseRemoteSourceFacade
) : BaseGraphRemoteSource<ProductsCatalogQuery.Data, ResultProductsData>(apolloClient, backBaseRemoteSourceFacade),
    ISGProductsGraphRemoteSource {

    /**
     * Must be assigned before execute. Reading it uninitialized throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var pager: PagerIndexed
    /**
     * When filter is null, no range is sent, and lists is sent as an empty present list.
     */
    override var filter: FilterProductData? = null

    /**
     * Only "price" and "rating" change the request. Any other value, or null, leaves the result
     * unsorted by the client.
     */
    override var sortField: String? = null

    override fun getOperation(): Operation<ProductsCatalogQuery.Data> {

        val sortType: SortType = SortType.DEFAULT // todo not used?
        // Rating sorts high to low. Everything else sorts ascending, so "price" gives cheapest
        // first.
        val sortSide: ProductsSortSide = if (sortField == "rating") { ProductsSortSide.desc } else { ProductsSortSide.asc }
        // For example, "price" maps to price, "rating" maps to rating, and "name" maps to null.
        val sortKey: ProductsSortType? =
            if (sortField == "price") ProductsSortType.price
            else if (sortField == "rating") ProductsSortType.rating
                else null
        // With no recognised key, sort stays null and is sent as Optional.Absent further down.
        val sort: ProductsSort? = if (sortKey != null) {
            ProductsSort(
                type = sortKey,
                side = sortSide
            )
        } else null

        // Lists always go out as a present value, even when empty. Ranges stay Absent unless the
        // user narrowed the range.
        val listFilters: MutableList<ProductSearchFilterList> = mutableListOf()
        var listFiltersRange: Optional<List<ProductSearchFilterRange>> = Optional.Absent
        filter?.also {
            // A range is sent only if the selection differs from the full bounds. For example, min
            // 0, max 500 with selectMin 0, selectMax 300 sends 0..300. Selecting the full 0..500
            // sends nothing.
            it.range?.also { range ->
                if (range.min != range.selectMin || range.max != range.selectMax) {
                    listFiltersRange = Optional.Present(listOf(
                        ProductSearchFilterRange(
                            id = range.id,
                            min = range.selectMin,
                            max = range.selectMax
                        ))
                    )
                }
            }
        }
        filter?.also {
            // For each list, the ids of the checked items are collected. Lists with no checked
            // item are left out of the request.
            it.lists?.forEach { searchData ->
                if (searchData.items.any { item -> item.isChecked }) {
                    val listId = mutableListOf<String>()
                    searchData.items.forEach { item ->
                        if (item.isChecked) listId.add(item.id)
                    }
                    if (listId.isNotEmpty()) {
                        listFilters.add(
                            ProductSearchFilterList(
                                id = searchData.id,
                                vals = listId
                            )
                        )
                    }
                }
            }
        }

        // todo find another way of setting id?
        val simpleList = arrayListOf(
            ProductSearchFilterSimple(
                id = "isExpiredAvailableOnly",
                `val` = ""
            )
        )
        // Lists and simple are always present. Ranges may be absent.
        val productSearchFilters = ProductSearchFilters(
            lists = Optional.Present(listFilters),
            ranges = listFiltersRange,
            simple = Optional.Present(simpleList)
        )

        // The Paginator takes limit and offset, so the 1-based page is converted. For example,
        // page 3 with count 20 gives offset 40 and limit 20. Page 1 gives offset 0.
        val productSearch = ProductSearch(
            regionID = userSettingsHelper.getRegionCode(),
            paginator = Optional.Present(
                Paginator(
                    limit = pager.count,
                    offset = (pager.page - 1) * pager.count
                )
            ),
            filters = Optional.Present(productSearchFilters),
            sort = if (sort != null) { Optional.Present(sort) } else Optional.Absent,
            advertisementKey =  Optional.Present(AdvertisementCatalogType.catalog)
        )

        return ProductsCatalogQuery(productSearch)
    }

    /**
     * Logs only the message, wrapped in a fresh Exception, at info level.
     */
    override fun onRequestError(e: Exception) {
        Timber.i(Exception(e.message), "ISGProductsGraphRemoteSourceBase")
    }

    /**
     * Both flags passed here are true.
     */
    override fun mapData(data: ProductsCatalogQuery.Data): ResultProductsData {
        return data.products.data.toResultProducts(true, true)
    }

}
