/*
 * Fetches address suggestions over GraphQL through Apollo. It builds a SuggestAddressQuery from
 * the user's region code and the current query, maps the response to formatted address strings,
 * and logs failed requests.
 */
package ru.dratevik.app.purchase.address.edit.interactor.suggest.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation

import ru.dratevik.app.SuggestAddressQuery
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.purchase.address.edit.interactor.suggest.SuggestAddressGraphRemoteSource
import ru.dratevik.app.purchase.common.interactor.BasePurchaseGraphRemoteSource

import timber.log.Timber

class SuggestAddressGraphRemoteSourceBase(
    client: ApolloClient,
    facade: BaseRemoteSourceFacade
) : BasePurchaseGraphRemoteSource<SuggestAddressQuery.Data, List<String>>(
    client, facade
), SuggestAddressGraphRemoteSource {

    /**
     * Set by the interactor before each request.
     */
    var query: String? = null

    /**
     * A null query is sent as an empty string. The inherited userSettingsHelper must be a
     * UserSettingsHelper.
     */
    override fun getOperation(): Operation<SuggestAddressQuery.Data> = SuggestAddressQuery(
            (userSettingsHelper as UserSettingsHelper).getRegionCode(),
            query.orEmpty()
        )

    override fun onRequestError(e: Exception) {
        // Logs only the error's message, wrapped in a new Exception, with the class's simple name
        // as the log message.
        Timber.i(Exception(e.message), this::class.java.simpleName)
    }

    override fun mapData(data: SuggestAddressQuery.Data): List<String>? {
        // Returns one formatted address per suggestion, in response order. It never returns null.
        return data.suggestAddress.map { it.suggestAddress.formattedAddress }
    }
}
