/*
 * Sends the favorite-pharmacy GraphQL mutation through the Apollo base source and turns the reply
 * into an UpdateFavoriteResult. The base class gets the mutation from getOperation, passes
 * failures to onRequestError and successful data to mapData. The region code comes from the
 * inherited userSettingsHelper.
 */
package ru.dratevik.app.common.interactor.changepharmacy.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation

import ru.dratevik.app.UpdateFavoritePharmacyMutation
import ru.dratevik.app.common.interactor.changepharmacy.UpdateFavoritePharmacyGraphRemoteSource
import ru.dratevik.app.common.interactor.changepharmacy.UpdateFavoriteResult
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource

import timber.log.Timber

class UpdateFavoritePharmacyGraphRemoteSourceBase(
    client: ApolloClient,
    facade: BaseRemoteSourceFacade
) : BaseGraphRemoteSource<UpdateFavoritePharmacyMutation.Data, UpdateFavoriteResult>(
    client,
    facade
),
    UpdateFavoritePharmacyGraphRemoteSource {

    /**
     * Must be assigned before getOperation runs, because reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pharmacyId: String

    override fun getOperation(): Operation<UpdateFavoritePharmacyMutation.Data> {
        return UpdateFavoritePharmacyMutation(
            regionID = userSettingsHelper.getRegionCode(),
            id = pharmacyId
        )
    }

    override fun onRequestError(e: Exception) {
        Timber.i(
            Exception(e.message),
            "UpdateFavoritePharmacyGraphRemoteSourceBase"
        )
    }

    override fun mapData(data: UpdateFavoritePharmacyMutation.Data): UpdateFavoriteResult {
       // A missing updateFavoritePharmacy or a null isFavorite both map to false.
       return UpdateFavoriteResult(data.updateFavoritePharmacy?.isFavorite ?: false)
    }
}
