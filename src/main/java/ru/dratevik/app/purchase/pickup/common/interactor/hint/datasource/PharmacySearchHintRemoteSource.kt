/*
 * Fetches address suggestions for a typed query within a region and a map rectangle, and turns the
 * reply into PharmacySearchHint items. It fills in the operation, reply mapping and error hook of
 * BasePurchaseGraphRemoteSource, reading its inputs from the three lateinit fields.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.hint.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation

import ru.dratevik.app.PharmacySearchHintQuery
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.purchase.common.interactor.BasePurchaseGraphRemoteSource
import ru.dratevik.app.purchase.common.untils.CustomBound
import ru.dratevik.app.purchase.pickup.common.interactor.hint.PharmacySearchHint
import ru.dratevik.app.purchase.pickup.common.interactor.hint.PharmacySearchHintDataSource
import ru.dratevik.app.type.AddressSuggestionSearchV2

import timber.log.Timber

class PharmacySearchHintRemoteSource(
    client: ApolloClient,
    baseRemoteSourceFacade: BaseRemoteSourceFacade
) : BasePurchaseGraphRemoteSource<PharmacySearchHintQuery.Data, List<PharmacySearchHint>>(client, baseRemoteSourceFacade),
    PharmacySearchHintDataSource {

    /**
     * All three fields must be assigned before getOperation runs, or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var query: String
    lateinit var regionCode: String
    lateinit var customBound: CustomBound

    /**
     * Corner A supplies latMax and longMin, and corner B supplies latMin and longMax. For example,
     * A = (lat 55.9, long 37.3) and B = (lat 55.5, long 37.9) give a search box of latitude
     * 55.5..55.9 and longitude 37.3..37.9.
     */
    override fun getOperation(): Operation<PharmacySearchHintQuery.Data> = PharmacySearchHintQuery(
            search = AddressSuggestionSearchV2(
                regionID = regionCode,
                query = query,
                longMin = customBound.longitudeA,
                latMin = customBound.latitudeB,
                longMax = customBound.longitudeB,
                latMax = customBound.latitudeA,
            )
        )

    /**
     * Logs only the message of the failure wrapped in a new Exception, at info level, without
     * rethrowing.
     */
    override fun onRequestError(exception: Exception) {
        val throwable = Exception(exception.message)
        Timber.i(throwable, "PharmacySearchHintRemoteSource")
    }

    /**
     * Produces one hint per suggestion, in the reply's order; an empty suggestion list gives an
     * empty result.
     */
    override fun mapData(data: PharmacySearchHintQuery.Data): List<PharmacySearchHint> {
        val addressSuggestV2 = data.addressSuggestV2
        return addressSuggestV2.map {
            PharmacySearchHint(
                address = it.address,
                id = it.id
            )
        }
    }
}
