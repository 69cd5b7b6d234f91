/*
 * GraphQL remote source that removes one product from the user's favorites. It sends
 * UpdateFavoriteProductsMutation in delete mode for the current region and maps the reply to the
 * items list the server returns.
 */
package ru.dratevik.app.favorit.interactor.clear.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional

import timber.log.Timber

import ru.dratevik.app.UpdateFavoriteProductsMutation
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.favorit.interactor.clear.RemoveFavoriteRemoteSource
import ru.dratevik.app.type.UpdateFavoriteProductsMode

class RemoveFavoriteRemoteSourceBase constructor(
    client: ApolloClient,
    facade: BaseRemoteSourceFacade,
) : BaseGraphRemoteSource<UpdateFavoriteProductsMutation.Data, List<String>>(
    client,
    facade
), RemoveFavoriteRemoteSource {

    /**
     * Product to delete; a caller sets it before each request, since getOperation reads it when
     * building the mutation, and one instance serves a whole loop of deletes.
     */
    var productId: String? = null

    override fun getOperation(): Operation<UpdateFavoriteProductsMutation.Data> = UpdateFavoriteProductsMutation(
        regionID = (userSettingsHelper as UserSettingsHelper).getRegionCode(),
        productID = productId.orEmpty(),
        mode = Optional.present(UpdateFavoriteProductsMode.delete)
    )

    /**
     * Logs failures at info level with only the message, wrapped in a new Exception.
     */
    override fun onRequestError(e: Exception) {
        Timber.i(
            Exception(e.message),
            "RemoveFavoriteRemoteSourceBase"
        )
    }

    override fun mapData(data: UpdateFavoriteProductsMutation.Data): List<String> =
        (data as UpdateFavoriteProductsMutation.Data).updateFavoriteProducts.items
}
