/*
 * Runs the add-to-favorites GraphQL mutation on top of BaseGraphRemoteSource, overriding its
 * operation, error and mapping hooks. The caller sets pharmacyId and then calls execute; the
 * mutation's boolean field becomes the result.
 */
package ru.dratevik.app.other.common.interactor.pharmacy.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation

import ru.dratevik.app.AddPharmacyToFavoritesMutation
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.other.common.interactor.pharmacy.AddPharmacyToFavoriteRemoteSource

import timber.log.Timber

class AddPharmacyToFavoriteRemoteSourceBase(client: ApolloClient, facade: BaseRemoteSourceFacade) :
        BaseGraphRemoteSource<AddPharmacyToFavoritesMutation.Data, Boolean>
            (client, facade), AddPharmacyToFavoriteRemoteSource {

    /**
     * Because this is lateinit, reading it in getOperation before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pharmacyId: String

    override fun getOperation(): Operation<AddPharmacyToFavoritesMutation.Data> {
        return AddPharmacyToFavoritesMutation(pharmacyId)
    }

    override fun onRequestError(e: Exception) {
        // Logs a new Exception that carries only the message of e, so its original type and stack
        // trace are not kept.
        Timber.i(Exception(e.message), "AddPharmacyToFavoriteRemoteSourceBase")
    }

    override fun mapData(data: AddPharmacyToFavoritesMutation.Data): Boolean {
        return data.addPharmacyToFavorite
    }
}
