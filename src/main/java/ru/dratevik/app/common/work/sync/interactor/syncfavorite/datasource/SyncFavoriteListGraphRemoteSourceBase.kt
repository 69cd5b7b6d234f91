/*
 * Loads the user's favorite list through the GetFavoriteListQuery graph query and turns it into
 * FavoriteProductsRoomEntity rows. These are the same entities that the local source's
 * updateFavorites stores. The query takes no arguments, and errors are only logged.
 */
package ru.dratevik.app.common.work.sync.interactor.syncfavorite.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import ru.dratevik.app.GetFavoriteListQuery
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.common.storage.room.entitiies.FavoriteProductsRoomEntity
import ru.dratevik.app.common.work.sync.interactor.syncfavorite.SyncFavoriteListGraphRemoteSource
import timber.log.Timber

/**
 * Загрузка избранного
 */
class SyncFavoriteListGraphRemoteSourceBase(
    client: ApolloClient,
    facade: BaseRemoteSourceFacade
) : BaseGraphRemoteSource<GetFavoriteListQuery.Data, List<FavoriteProductsRoomEntity>>(
    client,
    facade
), SyncFavoriteListGraphRemoteSource {

    override fun getOperation(): Operation<GetFavoriteListQuery.Data> {
        return GetFavoriteListQuery()
    }

    override fun mapData(data: GetFavoriteListQuery.Data): List<FavoriteProductsRoomEntity> {
        // Builds one entity per item in the order received, using the item as xmlId. An empty list
        // yields an empty result, and duplicate items yield duplicate entities.
        return data.getProfile.favoriteProducts.items.map {
            FavoriteProductsRoomEntity(xmlId = it)
        }
    }

    override fun onRequestError(e: Exception) {
        // Only the message of e is kept in the logged exception.
        Timber.i(Exception(e.message), "SyncFavoriteListGraphRemoteSourceBase")
    }

}
