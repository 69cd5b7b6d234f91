/*
 * Builds a GraphQL product-count query from the filter type, the query text and the user's filter
 * selection, and maps the response to the total number of products. getOperation assembles the
 * list filters, an optional range, a per-type simple filter and an advertisement key. The
 * properties below are read only when the operation is built, so they must be assigned beforehand.
 * Request errors are logged here.
 */
package ru.dratevik.app.filters.screen.main.interactor.cont.datasource.filteredproductscount

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import ru.dratevik.app.CountProductsQuery
import ru.dratevik.app.common.network.graph.product.FilterProductData
import ru.dratevik.app.common.network.graph.product.TypeSearchFilter
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.filters.screen.main.interactor.cont.FilterCountProductRemoteSource
import ru.dratevik.app.type.AdvertisementCatalogType
import ru.dratevik.app.type.ProductSearch
import ru.dratevik.app.type.ProductSearchFilterList
import ru.dratevik.app.type.ProductSearchFilterRange
import ru.dratevik.app.type.ProductSearchFilterSimple
import ru.dratevik.app.type.ProductSearchFilters
import timber.log.Timber

class FilterCountProductRemoteSourceBase(
    apolloClient: ApolloClient,
    remoteSourceFacade: BaseRemoteSourceFacade
) : BaseGraphRemoteSource<CountProductsQuery.Data, Int>(apolloClient, remoteSourceFacade), FilterCountProductRemoteSource {

    /**
     * Reading this before assignment throws. It decides the catalog list entry, the simple filter
     * and the advertisement key.
     */
    lateinit var filterType: TypeSearchFilter
    var query: String? = null
    var productFilter: FilterProductData? = null

    override fun getOperation(): Operation<CountProductsQuery.Data> {
        val filtersList: MutableList<ProductSearchFilterList> = mutableListOf<ProductSearchFilterList>().apply {
            // For CATALOG the query is sent as the single value of a "cat" list, and a null query
            // becomes one empty string.
            if (filterType == TypeSearchFilter.CATALOG) add(ProductSearchFilterList("cat", listOf(query ?: "")))
        }

        // The range is sent only when it differs from the full bounds
        val rangeList = Optional.presentIfNotNull(
            productFilter?.range?.takeIf {
                // With min 0 and max 1000, a selection of 0..500 is sent, while 0..1000 yields
                // Absent.
                it.selectMin != it.min || it.selectMax != it.max
            }?.run {
                listOf(ProductSearchFilterRange(id, selectMin, selectMax))
            }
        )

        productFilter?.let {
            // The checked ids of each list become one entry. For items A checked, B unchecked and
            // C checked, that gives (item.id, [A, C]). A list with nothing checked is dropped.
            val filtersListAddition: List<ProductSearchFilterList> = it.lists.orEmpty()
                .mapNotNull { item ->
                    val checkedItems = item.items
                        .takeIf { it.isNotEmpty() && it.any { it.isChecked } }
                        ?.filter { it.isChecked }
                        ?.map { it.id }

                    return@mapNotNull if (checkedItems.isNullOrEmpty()) {
                        null
                    } else {
                        ProductSearchFilterList(item.id, checkedItems)
                    }
                }

            // The catalog entry, if any, stays first, followed by the user's selections.
            filtersList.addAll(filtersListAddition)
        }

        // An empty lists collection is sent as Absent, not as an empty list.
        return CountProductsQuery(
            search = ProductSearch(
                regionID = userSettingsHelper.getRegionCode(),
                filters = Optional.Present(
                    ProductSearchFilters(
                        lists = Optional.presentIfNotNull(filtersList.takeIf { it.isNotEmpty() }),
                        ranges = rangeList,
                        simple = when (filterType) {
                            // Only SEARCH and EVENT carry the query text. EXPIRED and DISCOUNTS
                            // send a flag name with an empty value, and CATALOG relies on its list
                            // entry instead.
                            TypeSearchFilter.CATALOG -> Optional.Absent
                            TypeSearchFilter.SEARCH -> Optional.Present(listOf(ProductSearchFilterSimple("query", query ?: "")))
                            TypeSearchFilter.PROMO_LIST -> Optional.Absent
                            TypeSearchFilter.EXPIRED -> Optional.Present(listOf(ProductSearchFilterSimple("isExpiredAvailableOnly", "")))
                            TypeSearchFilter.DISCOUNTS -> Optional.Present(listOf(ProductSearchFilterSimple("isDiscountsOnly", "")))
                            TypeSearchFilter.EVENT -> Optional.Present(listOf(ProductSearchFilterSimple("isEvent", query ?: "")))
                        }
                    )
                ),
                advertisementKey = when (filterType) {
                    // PROMO_LIST gets no key, SEARCH uses search, and all other types use catalog.
                    // Both when expressions have no else branch, so a new TypeSearchFilter value
                    // must be handled here before this compiles.
                    TypeSearchFilter.CATALOG -> Optional.Present(AdvertisementCatalogType.catalog)
                    TypeSearchFilter.SEARCH -> Optional.Present(AdvertisementCatalogType.search)
                    TypeSearchFilter.PROMO_LIST -> Optional.Absent
                    TypeSearchFilter.EXPIRED -> Optional.Present(AdvertisementCatalogType.catalog)
                    TypeSearchFilter.DISCOUNTS -> Optional.Present(AdvertisementCatalogType.catalog)
                    TypeSearchFilter.EVENT -> Optional.Present(AdvertisementCatalogType.catalog)
                }
            )
        )
    }

    override fun onRequestError(error: Exception) {
        // Logs at info level a new exception holding only the error's message, with the class name
        // as the log message.
        Timber.i(Exception(error.message), FilterCountProductRemoteSourceBase::class.java.simpleName)
    }

    /**
     * Only the total is used; no product data is read.
     */
    override fun mapData(data: CountProductsQuery.Data): Int = data.products.total
}
