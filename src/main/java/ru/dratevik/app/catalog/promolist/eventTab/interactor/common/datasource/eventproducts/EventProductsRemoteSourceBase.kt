/*
 * Builds the GraphQL event product list query from mutable request fields and maps its response to
 * EventProductsResult. The caller sets eventFilter, pager.page, filterData and sortBy before
 * execute runs, and getOperation reads them to assemble filters, sort and paging. mapData turns
 * the returned data into items and a total count, and onRequestError logs failures. The fields
 * persist on the instance, so each request uses whatever values were assigned last.
 */
package ru.dratevik.app.catalog.promolist.eventTab.interactor.common.datasource.eventproducts

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import ru.dratevik.app.EventProductListQuery
import ru.dratevik.app.common.interactor.product.common.module.PagerIndexed
import ru.dratevik.app.common.network.graph.product.FilterProductData
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.common.network.okhttpgraph.datasource.toResultProducts
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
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

class EventProductsRemoteSourceBase(
    client: ApolloClient,
    facade: BaseRemoteSourceFacade
) : BaseGraphRemoteSource<EventProductListQuery.Data, EventProductsResult>(client, facade),
    EventProductsRemoteSource{

    // set before each request
    var eventFilter : String? = null
    /**
     * Keeps the page size; the interactor sets the page before every request.
     */
    var pager: PagerIndexed = PagerIndexed()
    /**
     * Checked list items and a changed range become search filters; when this is null, no list or
     * range filters are sent.
     */
    var filterData: FilterProductData? = null
    /**
     * Only "price" and "rating" select a sort; any other value, including null, leaves the query
     * unsorted.
     */
    var sortBy: String? = null

    override fun getOperation(): Operation<EventProductListQuery.Data> {
        val productListFilters: MutableList<ProductSearchFilterList> = mutableListOf()
        // Each list contributes one filter holding only the ids of its checked items, and lists
        // with nothing checked are skipped, so lists is always present but may be empty.
        filterData?.lists?.forEach {
            if(it.items.any {  it.isChecked }) {
                val items : MutableList<String> = mutableListOf()
                it.items.forEach { item ->
                    if(item.isChecked)
                        items.add(item.id)
                }
                if(items.any())
                    productListFilters.add(ProductSearchFilterList(
                        id = it.id,
                        vals = items
                    ))
            }
        }
        val productListFiltersRange : MutableList<ProductSearchFilterRange> = mutableListOf()
        // The range is sent only when the selection differs from its bounds: with min 0 and max
        // 1000, selecting 0 to 500 adds a range filter, while 0 to 1000 leaves ranges Absent.
        filterData?.range?.takeIf { it.min != it.selectMin || it.max != it.selectMax }?.let { rangeFilter ->
            productListFiltersRange.add(ProductSearchFilterRange(
                id = rangeFilter.id,
                min = rangeFilter.selectMin,
                max = rangeFilter.selectMax
            ))
        }
        // The isEvent filter is included on every request, even when eventFilter is null.
        val productListSimpleFilters : MutableList<ProductSearchFilterSimple> = mutableListOf(
            ProductSearchFilterSimple("isEvent", eventFilter.orEmpty())
        )
        val filters = ProductSearchFilters(
            lists = Optional.Present(productListFilters),
            ranges = if (productListFiltersRange.any()) Optional.Present(productListFiltersRange) else Optional.Absent,
            simple = Optional.Present(productListSimpleFilters)
        )
        val sortType = when(sortBy) {
            "price" -> ProductsSortType.price
            "rating" -> ProductsSortType.rating
            else -> null
        }
        // Price sorts ascending and rating descending, so sortBy "rating" yields type rating with
        // side desc; without a sort type, sort is sent as Absent.
        val productSort = if(sortType != null) ProductsSort(
            type = sortType,
            side = if(sortBy == "rating") ProductsSortSide.desc else ProductsSortSide.asc
        ) else null
        // Pages are 1-based: with count 20, page 3 gives offset 40 and limit 20.
        return EventProductListQuery(
            productSearch = ProductSearch(
                sort = if (productSort != null) Optional.Present(productSort) else Optional.Absent,
                filters = Optional.Present(filters),
                paginator = Optional.Present(Paginator(
                    limit = pager.count,
                    offset = pager.count * (pager.page - 1)
                )),
                regionID = (userSettingsHelper as UserSettingsHelper).getRegionCode(),
                advertisementKey = Optional.Present(AdvertisementCatalogType.event)
            )
        )
    }

    /**
     * Logs at info level a new exception that carries only the original message, tagged with this
     * class's simple name, so the logged stack trace starts here.
     */
    override fun onRequestError(error: Exception) {
        Timber.i(Exception(error.message), EventProductsRemoteSourceBase::class.java.simpleName)
    }

    /**
     * Copies only items and totalCount from the converted product data into the result.
     */
    override fun mapData(data: EventProductListQuery.Data): EventProductsResult {
        return data.products.let { productList ->
            val productsResult = productList.data.toResultProducts()
            EventProductsResult(
                items = productsResult.items,
                totalCount = productsResult.totalCount
            )
        }
    }
}
