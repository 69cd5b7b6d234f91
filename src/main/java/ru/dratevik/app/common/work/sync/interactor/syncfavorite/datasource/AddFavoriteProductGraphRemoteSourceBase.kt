/*
 * Sends the favorites update mutation for a single product by filling in the hooks of
 * BaseGraphRemoteSource: getOperation builds the request and onRequestError logs failures. The
 * mutation carries the region code from userSettingsHelper, productId and the update mode. Its
 * response is discarded, so the result type is Unit. Callers must set productId before the request
 * is built.
 */
package ru.dratevik.app.common.work.sync.interactor.syncfavorite.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import ru.dratevik.app.UpdateFavoriteProductsMutation
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.common.work.sync.interactor.syncfavorite.AddFavoriteProductGraphRemoteSource
import ru.dratevik.app.type.UpdateFavoriteProductsMode
import timber.log.Timber

/**
 * Добавление товара к списку избранного
 */
class AddFavoriteProductGraphRemoteSourceBase(
    client: ApolloClient,
    facade: BaseRemoteSourceFacade
) : BaseGraphRemoteSource<UpdateFavoriteProductsMutation.Data, Unit>(
    client,
    facade
), AddFavoriteProductGraphRemoteSource {

    /**
     * Must be assigned before getOperation runs, or reading it throws
     * UninitializedPropertyAccessException; its value is sent as productID.
     */
    lateinit var productId: String

    override fun getOperation(): Operation<UpdateFavoriteProductsMutation.Data> {
        return UpdateFavoriteProductsMutation(
            regionID = userSettingsHelper.getRegionCode(),
            productID = productId,
            mode = Optional.Present(UpdateFavoriteProductsMode.update)
        )
    }

    override fun mapData(data: UpdateFavoriteProductsMutation.Data) {}

    override fun onRequestError(e: Exception) {
        // Logs at info level a new Exception that carries only the message of e, not its type or
        // stack trace.
        Timber.i(Exception(e.message), "AddFavoriteProductGraphRemoteSourceBase")
    }

}
