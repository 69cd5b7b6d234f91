/*
 * Fetches coordinates for one address text through an Apollo GraphQL query and maps the reply into
 * CoordinationAddressData. The caller stores the text with setAddress and then runs the inherited
 * request. getOperation builds the query from that text and the user's region code, mapData
 * converts the response, and onRequestError logs failures. The stored address is the only state
 * carried between these calls.
 */
package ru.dratevik.app.purchase.address.edit.interactor.validation.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import ru.dratevik.app.AddressCoordinatesQuery
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.purchase.address.edit.interactor.validation.AddressCoordinatesGraphRemoteSource
import ru.dratevik.app.purchase.address.edit.interactor.validation.CoordinationAddressData
import ru.dratevik.app.purchase.common.interactor.BasePurchaseGraphRemoteSource
import timber.log.Timber

class AddressCoordinatesGraphRemoteSourceBase(
    apolloClient: ApolloClient,
    remoteFacade: BaseRemoteSourceFacade
) : BasePurchaseGraphRemoteSource<AddressCoordinatesQuery.Data, CoordinationAddressData>(
    apolloClient, remoteFacade
), AddressCoordinatesGraphRemoteSource {

    /**
     * Null until setAddress is called, in which case the query sends an empty address text.
     */
    private var address: String? = null

    override fun getOperation(): Operation<AddressCoordinatesQuery.Data> {
        return AddressCoordinatesQuery(
            regionID = (userSettingsHelper as UserSettingsHelper).getRegionCode(),
            addressText = address.orEmpty()
        )
    }

    override fun onRequestError(e: Exception) {
        // Logs at info level with a new exception that carries only the message, so the original
        // stack trace is not kept.
        Timber.i(Exception(e.message), "AddressCoordinatesGraphRemoteSourceBase")
    }

    override fun mapData(data: AddressCoordinatesQuery.Data): CoordinationAddressData {
        data ?: throw NullPointerException()
        return data.addressCoordinates.address.run {
            CoordinationAddressData(
                id, name, address, lat, long, address.isNotEmpty(), null
            )
        }
    }

    fun setAddress(address: String) {
        this.address = address
    }

}
