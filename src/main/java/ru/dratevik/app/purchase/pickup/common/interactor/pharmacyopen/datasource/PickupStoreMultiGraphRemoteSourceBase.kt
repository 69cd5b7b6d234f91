/*
 * Apollo-backed remote source for the cart-pharmacy query. Callers set pharmacyId and requestMode,
 * then the overridden hooks build the query from them and the user settings and map the response
 * through MapperPickupStoreMulti.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.pharmacyopen.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation

import ru.dratevik.app.CartPharmacyQuery
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.purchase.common.interactor.BasePurchaseGraphRemoteSource
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacyopen.PickupStore
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacyopen.PickupStoreMultiGraphRemoteSource

import timber.log.Timber

class PickupStoreMultiGraphRemoteSourceBase(
    client: ApolloClient,
    private val mapper: MapperPickupStoreMulti,
    facade: BaseRemoteSourceFacade
) : BasePurchaseGraphRemoteSource<CartPharmacyQuery.Data, PickupStore>(client, facade),
    PickupStoreMultiGraphRemoteSource {

    /**
     * These request parameters are read when the query is built and when data is mapped, so they
     * must be set before each execution.
     */
    var requestMode = 0
    var pharmacyId: String = ""

    override fun getOperation(): Operation<CartPharmacyQuery.Data> =
        CartPharmacyQuery(
            operationId = userSettingsHelper.getCardId(),
            regionId = userSettingsHelper.getRegionCode(),
            pharmacyId = pharmacyId
        )

    /**
     * Errors are only logged at info level, with the message wrapped in a fresh exception.
     */
    override fun onRequestError(e: Exception) {
        val data = e.message
        Timber.i(Exception(data), "PickupStoreMultiGraphRemoteSourceBase")
    }

    override fun mapData(data: CartPharmacyQuery.Data): PickupStore =
        mapper.mapCartPickupStoreMulti((data as CartPharmacyQuery.Data).cartPharmacy, requestMode)

}
