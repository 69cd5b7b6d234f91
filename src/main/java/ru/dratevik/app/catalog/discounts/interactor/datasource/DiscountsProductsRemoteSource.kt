/*
 * Builds a paged, filtered and sorted product catalog query for discounted products and maps its
 * result to ResultProductsData. The mutable fields pager, sortType and filterData hold the
 * screen's current state. They are read only when getOperation runs, so callers must set them
 * before a request is made. getOperation turns checked list items and a narrowed price range into
 * GraphQL filters. It always adds the fixed discount-only simple filter.
 */
package ru.dratevik.app.catalog.discounts.interactor.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import ru.dratevik.app.ProductsCatalogQuery
import ru.dratevik.app.catalog.discounts.interactor.DiscountsProductsDataSource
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

class DiscountsProductsRemoteSource(
    apolloClient: ApolloClient,
    baseFacade: BaseRemoteSourceFacade
) : BaseGraphRemoteSource<ProductsCatalogQuery.Data, ResultProductsData>(
    apolloClient,
    baseFacade
), DiscountsProductsDataSource {

    /**
     * Its page and count give the query's limit and offset.
     */
    val pager = PagerIndexed()

    var sortType: SortType = SortType.DEFAULT

    /**
     * When this is null, no list or range filters are sent; only the discount-only filter
     * restricts results.
     */
    var filterData: FilterProductData? = null

    /**
     * Sent as the simple filter in every query, whatever the user has selected.
     */
    private val defaultFilters: ArrayList<ProductSearchFilterSimple> = ArrayList<ProductSearchFilterSimple>(
        1
    ).apply {
        add(ProductSearchFilterSimple("isDiscountsOnly", ""))
    }

    override fun getOperation(): Operation<ProductsCatalogQuery.Data> {
            // If lists exist but none has a checked item, this becomes an empty list rather than
            // null, so an empty lists filter is still sent.
            var filterList: ArrayList<ProductSearchFilterList>? = null
            filterData?.lists?.let { listFilters ->
                val contains = listFilters.filter { data -> data.items.find { it.isChecked } != null }
                filterList = ArrayList()
                contains.forEach { list ->
                    val active = list.items.filter { it.isChecked }.map { it.id }

                    // Each list that is kept sends only the ids of its checked items.
                    if (active.isNotEmpty()) {
                        filterList?.add(
                            ProductSearchFilterList(
                                id = list.id,
                                vals = active,
                            )
                        )
                    }
                }
            }

            val filterRanges = filterData?.range?.let {
                // A range is sent only when the user narrowed it. For bounds 0..1000 with 0..500
                // selected, it is sent; with 0..1000 selected, the range is null and omitted.
                if (it.max != it.selectMax || it.min != it.selectMin) {
                    listOf(
                        ProductSearchFilterRange(
                            id = it.id,
                            min = it.selectMin,
                            max = it.selectMax
                        )
                    )
                } else {
                    null
                }
            }

            val filters = ProductSearchFilters(
                lists = Optional.presentIfNotNull(filterList),
                ranges = Optional.presentIfNotNull(filterRanges),
                simple = Optional.Present(defaultFilters)
            )
            // Page is treated as 1-based. For page 3 and count 20, the offset is (3 - 1) * 20 =
            // 40; page 1 gives offset 0.
            val paginator = Paginator(
                limit = pager.count,
                offset = pager.run { (page - 1) * pager.count }
            )

            // DEFAULT leaves sort null, so it is omitted from the query. Price sorts ascending and
            // rating sorts descending.
            val sortLoc = when(sortType) {
                SortType.DEFAULT -> null
                SortType.PRICE -> ProductsSort(
                    type = ProductsSortType.price,
                    side = ProductsSortSide.asc
                )
                SortType.RATING -> ProductsSort(
                    type = ProductsSortType.rating,
                    side = ProductsSortSide.desc
                )
            }
            return ProductsCatalogQuery(
                search = ProductSearch(
                    regionID = userSettingsHelper.getRegionCode(),
                    paginator = Optional.Present(paginator),
                    filters = Optional.Present(filters),
                    sort = Optional.presentIfNotNull(sortLoc),
                    advertisementKey = Optional.Present(AdvertisementCatalogType.catalog)
                )
            )
        }

    override fun onRequestError(exception: Exception) {
        val originException = Exception(exception.message)

        Timber.i(originException, "DiscountsProductsRemoteSource")
    }

    override fun mapData(data: ProductsCatalogQuery.Data): ResultProductsData {
        // Only the products data is mapped; other fields of the response are ignored.
        return data.products.data.toResultProducts()
    }

}
