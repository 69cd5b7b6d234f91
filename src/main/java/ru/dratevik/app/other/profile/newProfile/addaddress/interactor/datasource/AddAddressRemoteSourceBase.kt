/*
 * Builds the create-address GraphQL mutation from a SimpleAddress the caller assigns first. The
 * base class runs the request, asks getOperation for the mutation, passes the response to mapData
 * and failures to onRequestError, and yields no value beyond completion.
 */
package ru.dratevik.app.other.profile.newProfile.addaddress.interactor.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional

import ru.dratevik.app.CreateAddressMutation
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.other.profile.newProfile.addaddress.interactor.AddAddressRemoteSource
import ru.dratevik.app.other.profile.newProfile.addaddress.interactor.SimpleAddress
import ru.dratevik.app.type.AddressInput

import timber.log.Timber

class AddAddressRemoteSourceBase(
    apiClient: ApolloClient,
    baseFacade: BaseRemoteSourceFacade,
) : BaseGraphRemoteSource<CreateAddressMutation.Data, Unit>(
    apiClient,
    baseFacade
),
    AddAddressRemoteSource {

    /**
     * Must be assigned before getOperation runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var simpleAddress: SimpleAddress

    override fun getOperation(): Operation<CreateAddressMutation.Data> {

        // Null optional fields become Optional.Absent and are left out of the input. For example,
        // entrance = null and floor = "3" send only floor.
        val addAddress =
            AddressInput(
                formattedAddress = simpleAddress.formattedAddress,
                entrance = Optional.presentIfNotNull(simpleAddress.entrance),
                office = Optional.presentIfNotNull(simpleAddress.office),
                floor = Optional.presentIfNotNull(simpleAddress.floor),
                comment = Optional.presentIfNotNull(simpleAddress.comment)
            )

        return CreateAddressMutation(addressUnput = addAddress)
    }

    /**
     * The result type is Unit, so nothing from the response is kept.
     */
    override fun mapData(data: CreateAddressMutation.Data) {
        data!!
    }

    /**
     * Logs a new Exception that carries only the message, so the original stack trace is not
     * attached.
     */
    override fun onRequestError(e: Exception) {
        Timber.i(Exception(e.message), "AddAddressRemoteSourceBase")
    }
}
