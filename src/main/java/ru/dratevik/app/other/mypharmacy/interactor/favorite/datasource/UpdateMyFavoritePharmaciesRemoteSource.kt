/*
 * Sends the update-favorite GraphQL mutation through the shared graph remote-source base and maps
 * the reply to the pharmacy's new favorite flag. Callers set token and pharmacyId first, and
 * getOperation builds the mutation from them. Request errors are only logged here.
 */
package ru.dratevik.app.other.mypharmacy.interactor.favorite.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import ru.dratevik.app.UpdateFavoritePharmacyMutation
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.other.mypharmacy.interactor.favorite.UpdateMyFavoritePharmaciesDataSource
import timber.log.Timber

class UpdateMyFavoritePharmaciesRemoteSource(
    apolloClient: ApolloClient,
    facade: BaseRemoteSourceFacade
) : BaseGraphRemoteSource<UpdateFavoritePharmacyMutation.Data, Boolean>(
    apolloClient,
    facade
), UpdateMyFavoritePharmaciesDataSource {

    lateinit var token: String
    lateinit var pharmacyId: String

    override fun getOperation(): Operation<UpdateFavoritePharmacyMutation.Data> =
        UpdateFavoritePharmacyMutation(token, pharmacyId)

    override fun onRequestError(e: Exception) {
        Timber.i(Exception(e.message), "UpdateMyFavoritePharmaciesRemoteSource")
    }

    /**
     * A missing updateFavoritePharmacy payload maps to false, which means not a favorite.
     */
    override fun mapData(apolloData: UpdateFavoritePharmacyMutation.Data): Boolean =
        apolloData.updateFavoritePharmacy?.isFavorite ?: false
}
