/*
 * Fetches the coordinates for one address hint by sending a geocode query with that hint's id and
 * turning the reply into Coordinates. It fills in the operation, the reply mapping and the error
 * hook declared by BasePurchaseGraphRemoteSource.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.hint.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation

import ru.dratevik.app.PharmacyAddressGeoCodeQuery
import ru.dratevik.app.common.android.framework.location.Coordinates
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.purchase.common.interactor.BasePurchaseGraphRemoteSource
import ru.dratevik.app.purchase.pickup.common.interactor.hint.CoordinationHintDataSource
import ru.dratevik.app.type.AddressGeocodeSearchV2

import timber.log.Timber

class CoordinationHintRemoteSource(
    client: ApolloClient,
    baseRemoteSourceFacade: BaseRemoteSourceFacade
) : BasePurchaseGraphRemoteSource<PharmacyAddressGeoCodeQuery.Data, Coordinates>(client, baseRemoteSourceFacade),
    CoordinationHintDataSource {

    /**
     * Must be assigned before getOperation runs, because reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var id: String

    override fun getOperation(): Operation<PharmacyAddressGeoCodeQuery.Data> = PharmacyAddressGeoCodeQuery(
            search = AddressGeocodeSearchV2(id = id)
        )

    /**
     * Logs at info level a fresh Exception that carries only the original message, so the original
     * type and stack trace are not attached; nothing is rethrown here.
     */
    override fun onRequestError(exception: Exception) {
        val throwable = Exception(exception.message)
        Timber.i(throwable, "CoordinationHintRemoteSource")
    }

    /**
     * Copies lat and long from addressGeocodeV2 straight into Coordinates.
     */
    override fun mapData(data: PharmacyAddressGeoCodeQuery.Data): Coordinates {
        data.addressGeocodeV2.run {
            return Coordinates(
                latitude = lat,
                longitude = long
            )
        }
    }

}
