/*
 * Fetches the ids of the user's favorite pharmacies over GraphQL by overriding the hooks of the
 * purchase graph base class. It supplies the query, logs failures and turns the response into a
 * plain list of id strings.
 */
package ru.dratevik.app.other.mypharmacy.interactor.favorites.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import ru.dratevik.app.FavoritePharmaciesQuery
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.other.mypharmacy.interactor.favorites.FavoritePharmaciesDataSource
import ru.dratevik.app.purchase.common.interactor.BasePurchaseGraphRemoteSource
import timber.log.Timber

internal class FavoritePharmaciesRemoteSource(
    client: ApolloClient,
    facade: BaseRemoteSourceFacade
) : BasePurchaseGraphRemoteSource<FavoritePharmaciesQuery.Data, List<String>>(client, facade),
    FavoritePharmaciesDataSource {

    override fun getOperation(): Operation<FavoritePharmaciesQuery.Data> =
        FavoritePharmaciesQuery()

    /**
     * Logs at info level a new exception that carries only the message of e, so the logged stack
     * trace starts here.
     */
    override fun onRequestError(e: Exception) {
        Timber.i(Exception(e.message), "FavoritePharmaciesRemoteSource")
    }

    /**
     * Null entries are dropped, so ["a", null] maps to ["a"].
     */
    override fun mapData(data: FavoritePharmaciesQuery.Data) =
        data.favoritePharmacies.filterNotNull()
}
