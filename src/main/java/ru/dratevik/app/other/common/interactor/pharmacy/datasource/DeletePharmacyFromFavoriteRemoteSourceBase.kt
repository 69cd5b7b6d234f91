/*
 * Runs the remove-from-favorites GraphQL mutation on top of BaseGraphRemoteSource, overriding its
 * operation, error and mapping hooks. The caller must set pharmacyId before execute; the
 * mutation's boolean field is returned as the result.
 */
package ru.dratevik.app.other.common.interactor.pharmacy.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation

import ru.dratevik.app.DeletePharmacyFromFavoriteMutation
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.other.common.interactor.pharmacy.DeletePharmacyFromFavoriteRemoteSource

import timber.log.Timber

class DeletePharmacyFromFavoriteRemoteSourceBase(client: ApolloClient, facade: BaseRemoteSourceFacade) :
        BaseGraphRemoteSource<DeletePharmacyFromFavoriteMutation.Data, Boolean>
            (client, facade), DeletePharmacyFromFavoriteRemoteSource {

    /**
     * Because this is lateinit, getOperation throws UninitializedPropertyAccessException if it
     * runs before this is set.
     */
    lateinit var pharmacyId: String

    override fun getOperation(): Operation<DeletePharmacyFromFavoriteMutation.Data> {
        return DeletePharmacyFromFavoriteMutation(pharmacyId)
    }

    override fun onRequestError(e: Exception) {
        // Wraps only the message of e in a new Exception, so its original type and stack trace are
        // lost from the log.
        Timber.i(Exception(e.message), "DeletePharmacyFromFavoriteRemoteSourceBase")
    }

    override fun mapData(data: DeletePharmacyFromFavoriteMutation.Data): Boolean {
        return data.deletePharmacyFromFavorite
    }
}
