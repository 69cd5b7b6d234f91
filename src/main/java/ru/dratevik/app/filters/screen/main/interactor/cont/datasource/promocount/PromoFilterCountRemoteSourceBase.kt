/*
 * Builds a GraphQL promo-count query from the user's filter selection and a pager, and maps the
 * response to the promo total. Checked items of each filter list become list filters. The range is
 * added only when narrowed, and a fixed "promos" simple filter is always included. pagerIndexed is
 * lateinit and must be assigned before getOperation runs.
 */
package ru.dratevik.app.filters.screen.main.interactor.cont.datasource.promocount

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import ru.dratevik.app.PromoCountQuery
import ru.dratevik.app.common.interactor.product.common.module.PagerIndexed
import ru.dratevik.app.common.network.graph.product.FilterProductData
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.filters.screen.main.interactor.cont.PromoFilterCountRemoteSource
import ru.dratevik.app.type.NewPaginator
import ru.dratevik.app.type.PromoSearch
import ru.dratevik.app.type.SearchFilterList
import ru.dratevik.app.type.SearchFilterRange
import ru.dratevik.app.type.SearchFilterSimple
import ru.dratevik.app.type.SearchFilters
import timber.log.Timber

class PromoFilterCountRemoteSourceBase(
    apolloClient: ApolloClient,
    remoteSourceFacade: BaseRemoteSourceFacade
) : BaseGraphRemoteSource<PromoCountQuery.Data, Int>(apolloClient, remoteSourceFacade), PromoFilterCountRemoteSource {

    /**
     * Supplies the page and per-page values of the paginator, and reading it before assignment
     * throws.
     */
    lateinit var pagerIndexed: PagerIndexed
    var productFilter: FilterProductData? = null

    override fun getOperation(): Operation<PromoCountQuery.Data> {

        // Lists with no checked item are dropped. A list whose items X and Z are checked becomes
        // (item.id, [X, Z]).
        val filterList = productFilter?.lists.orEmpty()
            .mapNotNull { item ->
                val checkedItems = item.items
                    .takeIf { it.isNotEmpty() && it.any { it.isChecked } }
                    ?.filter { it.isChecked }
                    ?.map { it.id }

                return@mapNotNull if (checkedItems.isNullOrEmpty()) {
                    null
                } else {
                    SearchFilterList(item.id, checkedItems)
                }
            }

        // The range is sent only when it differs from the full bounds
        val rangeList = Optional.presentIfNotNull(
            productFilter?.range?.takeIf {
                // Example: bounds 10..90 with a selection of 10..90 send no range, while 20..90
                // sends one.
                it.selectMin != it.min || it.selectMax != it.max
            }?.run {
                listOf(SearchFilterRange(id, selectMin, selectMax))
            }
        )

        // Unlike the product count query, lists are always Present here, so an empty selection is
        // sent as an empty list.
        return PromoCountQuery(
            search = PromoSearch(
                regionID = userSettingsHelper.getRegionCode(),
                filters = Optional.Present(
                    SearchFilters(
                        lists = Optional.Present(filterList),
                        ranges = rangeList,
                        simple = Optional.Present(listOf(SearchFilterSimple("promos", "")))
                    )
                ),
                paginator = Optional.Present(
                    NewPaginator(
                        page = Optional.Present(pagerIndexed.page),
                        perPage = Optional.Present(pagerIndexed.count)
                    )
                )
            )
        )
    }

    override fun onRequestError(error: Exception) {
        Timber.i(Exception(error.message), PromoFilterCountRemoteSourceBase::class.java.simpleName)
    }

    /**
     * Only the promo total is read from the response.
     */
    override fun mapData(data: PromoCountQuery.Data): Int = data.promos.total
}
