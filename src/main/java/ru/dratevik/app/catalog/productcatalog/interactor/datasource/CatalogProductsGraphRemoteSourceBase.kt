/*
 * Builds the catalog products GraphQL query from request state that the caller sets on the
 * instance, and maps the response into product results. categoryId and pager must be set before
 * the base class calls getOperation, and filters and sortKey may also be set. The query combines
 * the category, checked filter values, an optional range, paging and sort. mapData converts the
 * returned products, and onRequestError only logs failures.
 */
package ru.dratevik.app.catalog.productcatalog.interactor.datasource

import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import ru.dratevik.app.ProductsCatalogQuery
import ru.dratevik.app.common.interactor.product.common.module.PagerIndexed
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
import ru.dratevik.app.type.ProductSearchFilters
import ru.dratevik.app.type.ProductsSort
import ru.dratevik.app.type.ProductsSortSide
import ru.dratevik.app.type.ProductsSortType
import timber.log.Timber

class CatalogProductsGraphRemoteSourceBase(
    client: ApolloClient,
    facede: BaseRemoteSourceFacade,
) : BaseGraphRemoteSource<ProductsCatalogQuery.Data, ResultProductsData>(client, facede),
    CatalogProductsGraphRemoteSource {

    /**
     * Reading an unset lateinit property throws, so this must be assigned before getOperation
     * runs. It is always sent as the first "cat" filter list.
     */
    lateinit var categoryId: String

    /**
     * Must be assigned before getOperation runs; it supplies the page number and the page size.
     */
    lateinit var pager: PagerIndexed

    var filters: FilterProductData? = null

    /**
     * Only "price" and "rating" produce a sort. null or any other key sends no sort at all.
     */
    var sortKey: String? = null

    override fun getOperation(): Operation<ProductsCatalogQuery.Data> = run {
            val pager = pager
            val sort = sortKey
            val sortType = when (sort) {
                null -> null
                "price" -> ProductsSortType.price
                "rating" -> ProductsSortType.rating
                else -> null
            }

            // Rating sorts descending and price sorts ascending. The side is unused when sortType
            // is null.
            val sortSide = when (sort) {
                "rating" -> ProductsSortSide.desc
                else -> ProductsSortSide.asc
            }

            val productsSort: ProductsSort? = if (sortType == null) {
                null
            } else {
                ProductsSort(sortType, sortSide)
            }

            // Collects the filter lists sent to the server, starting with the mandatory category
            // entry.
            val list1 = ArrayList<ProductSearchFilterList>()

            list1 += ProductSearchFilterList("cat", listOf(categoryId))

            val filters = filters

            // The range is sent only when the selection differs from the full bounds
            val range = filters?.range?.run {
                // When filters or its range is null, this stays null and is sent as absent below.
                if (min == selectMin && max == selectMax) null
                else Optional.presentIfNotNull(
                    listOf(
                        ProductSearchFilterRange(
                            id = this.id,
                            min = this.selectMin,
                            max = this.selectMax
                        )
                    )
                )
            }

            // Each list with at least one checked item adds one entry holding its checked ids. For
            // example, items a (checked), b and c (checked) under id "brand" add ("brand", [a,
            // c]). Lists with nothing checked are skipped.
            filters?.lists?.forEach {
                if (it.items.isNotEmpty()) {
                    if (it.items.find { it.isChecked } != null) {
                        val list = mutableListOf<String>()
                        for (select in it.items) {
                            if (select.isChecked)
                                list += select.id
                        }
                        if (list.isNotEmpty())
                            list1 += ProductSearchFilterList(it.id, list)
                    }
                }
            }


            val filters2 = ProductSearchFilters(
                Optional.presentIfNotNull(list1),
                range ?: Optional.absent()
            )

            // Pages count from 1, so page 3 with count 20 requests offset 40 and limit 20. Sort is
            // absent when productsSort is null, and the advertisement key is always the catalog
            // one.
            ProductsCatalogQuery(
                ProductSearch(
                    regionID = userSettingsHelper.getRegionCode(),
                    paginator = Optional.presentIfNotNull(
                        Paginator(
                            offset = (pager.page - 1) * pager.count,
                            limit = pager.count
                        )
                    ),
                    filters = Optional.presentIfNotNull(filters2),
                    sort = Optional.presentIfNotNull(productsSort),
                    advertisementKey = Optional.present(AdvertisementCatalogType.catalog)
                )
            )
        }

    /**
     * Logs at info level a new exception that holds only the message, so the original stack trace
     * is not kept.
     */
    override fun onRequestError(e: Exception) {
        Timber.i(Exception(e.message), "CatalogProductsGraphRemoteSourceBase")
    }

    override fun mapData(data: ProductsCatalogQuery.Data): ResultProductsData {
        return data.products.data.toResultProducts()
    }
}
