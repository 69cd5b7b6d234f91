/*
 * Fetches the promo-list filter configuration for the user's region over GraphQL and turns it into
 * FilterProductData tagged with the PROMO_LIST search type. getOperation supplies the
 * region-scoped query, mapData converts the returned filter config fragment, and onRequestError
 * logs failures.
 */
package ru.dratevik.app.catalog.promolist.interactor.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation

import ru.dratevik.app.PromoListFilterConfigQuery
import ru.dratevik.app.catalog.promolist.interactor.PromoListFilterDataSource
import ru.dratevik.app.common.network.graph.product.FilterProductData
import ru.dratevik.app.common.network.graph.product.TypeSearchFilter
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.common.network.okhttpgraph.datasource.buildFilterProductData
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper

import timber.log.Timber

class PromoListFilterRemoteSource(
  client: ApolloClient,
  facade: BaseRemoteSourceFacade,
): BaseGraphRemoteSource<PromoListFilterConfigQuery.Data, FilterProductData>(client, facade),
  PromoListFilterDataSource {

  override fun getOperation(): Operation<PromoListFilterConfigQuery.Data> {
    // The region code comes from the inherited userSettingsHelper, which must be a
    // UserSettingsHelper or the cast throws.
    return PromoListFilterConfigQuery(
      (userSettingsHelper as UserSettingsHelper).getRegionCode()
    )
  }

  override fun onRequestError(e: Exception) {
    // Logs at info level a new exception built from the message alone, tagged with the class name.
    Timber.i(Exception(e.message), "PromoListFilterRemoteSource")
  }

  override fun mapData(data: PromoListFilterConfigQuery.Data): FilterProductData {
    return buildFilterProductData(
      data.filtersConfig.filterConfigFragment,
      "",
      TypeSearchFilter.PROMO_LIST
    )
  }
}
