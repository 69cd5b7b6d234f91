/*
 * Builds an Apollo GraphQL mutation that either updates or deletes a favorite product for the
 * user's region, and maps the response to the list of item strings it returns. Callers set
 * productId and isUpdate before getOperation runs. isUpdate true selects update mode, while false,
 * the default, selects delete. Request errors are only logged at info level.
 */
package ru.dratevik.app.common.interactor.favorite.update.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional

import ru.dratevik.app.UpdateFavoriteProductsMutation
import ru.dratevik.app.common.interactor.favorite.update.UpdateFavoriteProductGraphRemoteSource
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.type.UpdateFavoriteProductsMode

import timber.log.Timber

class UpdateFavoriteProductGraphRemoteSourceBase(
    client: ApolloClient,
    facade: BaseRemoteSourceFacade
) : BaseGraphRemoteSource<UpdateFavoriteProductsMutation.Data, List<String>>(client, facade),
    UpdateFavoriteProductGraphRemoteSource {

    /**
     * Must be assigned before getOperation is called, or the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productId: String
    var isUpdate: Boolean = false

    override fun getOperation(): Operation<UpdateFavoriteProductsMutation.Data> {
        val favoriteProductsMode = when (isUpdate) {
            true -> {
                UpdateFavoriteProductsMode.update
            }

            else -> {
                UpdateFavoriteProductsMode.delete
            }
        }

        // The region comes from the inherited userSettingsHelper cast to UserSettingsHelper, so
        // any other implementation there throws ClassCastException. The mode is wrapped in
        // Optional.Present, so it is always sent.
        return UpdateFavoriteProductsMutation(
            regionID = (userSettingsHelper as UserSettingsHelper).getRegionCode(),
            productID = productId,
            mode = Optional.Present(favoriteProductsMode),
        )
    }

    override fun onRequestError(e: Exception) {
        Timber.i(
            Exception(e.message),
            "UpdateFavoriteProductGraphRemoteSourceBase"
        )
    }

    override fun mapData(data: UpdateFavoriteProductsMutation.Data): List<String> {
        return data.updateFavoriteProducts.items
    }
}
