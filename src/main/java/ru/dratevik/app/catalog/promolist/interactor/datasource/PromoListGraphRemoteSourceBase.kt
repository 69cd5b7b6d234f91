/*
 * Builds a paged promo-list GraphQL query from the current filter selection and the user's region,
 * then maps the response into a PromoListResult. Callers set filterData and move pager before a
 * request, because getOperation reads both to assemble a PromoSearch. That search carries the
 * checked list values, a range only when narrowed, and the fixed simple filter. mapData converts
 * each returned promo into a PromoSimpleInfo, reduces the server promo type to SIMPLE or OFFLINE,
 * and carries the server's total count for paging.
 */
package ru.dratevik.app.catalog.promolist.interactor.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional

import ru.dratevik.app.PromoListQuery
import ru.dratevik.app.catalog.promolist.interactor.PromoListGraphRemoteSource
import ru.dratevik.app.catalog.promolist.interactor.PromoListResult
import ru.dratevik.app.catalog.promolist.interactor.PromoSimpleInfo
import ru.dratevik.app.catalog.promolist.interactor.PromoTypeResult
import ru.dratevik.app.common.interactor.product.common.module.PagerIndexed
import ru.dratevik.app.common.network.graph.product.FilterProductData
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.type.NewPaginator
import ru.dratevik.app.type.PromoSearch
import ru.dratevik.app.type.PromoType
import ru.dratevik.app.type.SearchFilterList
import ru.dratevik.app.type.SearchFilterRange
import ru.dratevik.app.type.SearchFilterSimple
import ru.dratevik.app.type.SearchFilters

import timber.log.Timber

class PromoListGraphRemoteSourceBase(
  client: ApolloClient,
  facade: BaseRemoteSourceFacade,
): BaseGraphRemoteSource<PromoListQuery.Data, PromoListResult>(client, facade),
  PromoListGraphRemoteSource {

  /**
   * Current filter selection; when it is null, no list or range filters are sent, only the default
   * simple filter.
   */
  var filterData: FilterProductData? = null

  /**
   * Page position and a fixed page size of 14, read each time the query is built.
   */
  val pager = PagerIndexed(count = 14)

  /**
   * Simple filter sent with every request regardless of the user's selection.
   */
  private val defaultFilters = listOf(
    SearchFilterSimple(id = "promos", `val` = ""),
  )

  override fun getOperation(): Operation<PromoListQuery.Data> {
    // Keeps only lists with at least one checked item and sends their checked ids; for example,
    // list brand with a checked, b unchecked and c checked yields SearchFilterList(brand, [a, c]).
    val listFilters: ArrayList<SearchFilterList>? = filterData?.lists?.let { filterLists ->
      return@let arrayListOf<SearchFilterList>().also { resultList ->
        filterLists
          .filter { it.items.isNotEmpty() && it.items.any { item -> item.isChecked } }
          .forEach { filterList ->
            filterList.items
              .filter { it.isChecked }
              .map { it.id }
              .let { itemIds ->
                if (itemIds.isNotEmpty()) {
                  resultList.add(SearchFilterList(id = filterList.id, vals = itemIds))
                }
              }
          }
      }
    }

    // A range is sent only when the selection narrows the bounds: min 0, max 100, selectMin 0,
    // selectMax 80 sends 0..80, while selecting the full 0..100 sends nothing.
    val rangeFilter = filterData?.range?.let { rangeData ->
      return@let if (rangeData.min != rangeData.selectMin || rangeData.max != rangeData.selectMax)
        listOf(
          SearchFilterRange(
            id = rangeData.id,
            min = rangeData.selectMin,
            max = rangeData.selectMax,
          )
        )
      else null
    }

    // presentIfNotNull leaves lists or ranges out of the query when they are null rather than
    // sending them.
    val filters = SearchFilters(
      lists = Optional.presentIfNotNull(listFilters),
      ranges = Optional.presentIfNotNull(rangeFilter),
      simple = Optional.Present(defaultFilters),
    )

    val searchData = PromoSearch(
      regionID = (userSettingsHelper as UserSettingsHelper).getRegionCode(),
      filters = Optional.Present(filters),
      paginator = Optional.Present(value = NewPaginator(
        page = Optional.Present(value = pager.page),
        perPage = Optional.Present(value = pager.count),
      )),
    )

    return PromoListQuery(searchData)
  }

  override fun onRequestError(e: Exception) {
    Timber.i(Exception(e.message), "PromoListGraphRemoteSourceBase")
  }

  /**
   * Items keep the server's order; totalCount is the server's total, not the size of this page.
   */
  override fun mapData(data: PromoListQuery.Data): PromoListResult {
    val pageData = data.promos

    return PromoListResult(
      items = arrayListOf<PromoSimpleInfo>().also { resultList ->
        pageData.items.forEach { itemData ->
          PromoSimpleInfo(
            name = itemData.simple.name,
            alias = itemData.simple.alias,
            type = when(itemData.simple.type) {
              // DETAIL, COMBINED and an unknown type map to SIMPLE; only PAGE maps to OFFLINE.
              PromoType.DETAIL -> PromoTypeResult.SIMPLE
              PromoType.PAGE -> PromoTypeResult.OFFLINE
              PromoType.COMBINED -> PromoTypeResult.SIMPLE
              PromoType.UNKNOWN__ -> PromoTypeResult.SIMPLE
            },
            activeTo = itemData.simple.activeTo,
            description = itemData.simple.description,
            pictureSrc = itemData.simple.pictureSrc,
            url = itemData.simple.url,
          ).let { resultList.add(it) }
        }
      },
      totalCount = pageData.total,
    )
  }
}
