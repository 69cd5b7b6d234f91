/*
 * Builds the update-address GraphQL mutation from a SimpleAddress. The base class runs it, passing
 * the response to mapData and failures to onRequestError. Unlike the create path, simpleAddress is
 * nullable and is checked inside getOperation, and the address id picks which address the mutation
 * targets.
 */
package ru.dratevik.app.other.profile.newProfile.addaddress.interactor.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional

import ru.dratevik.app.UpdateAddressMutation
import ru.dratevik.app.common.exception.DratevikException
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.other.profile.newProfile.addaddress.interactor.SimpleAddress
import ru.dratevik.app.other.profile.newProfile.addaddress.interactor.UpdateAddressRemoteSource
import ru.dratevik.app.type.AddressInput

import timber.log.Timber

class UpdateAddressRemoteSourceBase(
    apiClient: ApolloClient,
    baseFacade: BaseRemoteSourceFacade,
) : BaseGraphRemoteSource<UpdateAddressMutation.Data, Unit>(
    apiClient,
    baseFacade
),
    UpdateAddressRemoteSource {

    /**
     * Stays null until the caller sets it, and getOperation reads it each time it builds the
     * mutation.
     */
    override var simpleAddress: SimpleAddress? = null

    override fun getOperation(): Operation<UpdateAddressMutation.Data> {

        // A missing address throws DratevikException here rather than an uninitialized-property
        // error.
        val address = simpleAddress ?: throw DratevikException("Updated Address null")

        // Uses the same mapping as creation: a null entrance, office, floor or comment becomes
        // Optional.Absent and is omitted.
        val updateAddress =
            AddressInput(
                formattedAddress = address.formattedAddress,
                entrance = Optional.presentIfNotNull(address.entrance),
                office = Optional.presentIfNotNull(address.office),
                floor = Optional.presentIfNotNull(address.floor),
                comment = Optional.presentIfNotNull(address.comment)
            )

        return UpdateAddressMutation(
            addressId = address.id!!,
            addressInput = updateAddress
        )

    }

    /**
     * The result type is Unit, so the response is not mapped into anything.
     */
    override fun mapData(data: UpdateAddressMutation.Data) {
        data!!
    }

    override fun onRequestError(e: Exception) {
        Timber.i(Exception(e.message), "UpdateAddressRemoteSourceBase")
    }
}
