/*
 * Fetches a promo's details by alias over GraphQL through an Apollo client and maps the reply into
 * DetailsPromoResult. getOperation builds the query from the user's region code and promoAlias,
 * and mapData converts the returned data.
 */
package ru.dratevik.app.catalog.promolist.tab.interactor.common.datasource.promodetails

import javax.inject.Inject

import com.apollographql.apollo3.ApolloClient

import ru.dratevik.app.PromoQuery
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper

import timber.log.Timber

class PromoDetailsGraphRemoteSourceBase @Inject constructor(
    client: ApolloClient,
    facade: BaseRemoteSourceFacade,
) : BaseGraphRemoteSource<PromoQuery.Data, DetailsPromoResult>(client, facade),
    PromoDetailsGraphRemoteSource {

    override var promoAlias: String? = null

    /**
     * A null alias is sent as an empty string; the cast throws ClassCastException unless the
     * inherited userSettingsHelper is a UserSettingsHelper.
     */
    override fun getOperation() =
        PromoQuery((userSettingsHelper as UserSettingsHelper).getRegionCode(), promoAlias.orEmpty())

    override fun onRequestError(e: Exception) {
        Timber.i(Exception(e.message), TAG)
    }

    /**
     * id and discount are always null here, unlike in the REST mapping.
     */
    override fun mapData(data: PromoQuery.Data): DetailsPromoResult {
        return data.promo.let {
            DetailsPromoResult(
                id = null,
                name = it.simple.name,
                activeTo = it.simple.activeTo,
                description = it.simple.description,
                pictureSrc = it.simple.pictureSrc,
                alias = it.simple.alias,
                type = it.simple.type.name,
                discount = null
            )
        }
    }

    companion object {
        private const val TAG = "PromoDetailsGraphRemoteSourceBase"
    }
}
