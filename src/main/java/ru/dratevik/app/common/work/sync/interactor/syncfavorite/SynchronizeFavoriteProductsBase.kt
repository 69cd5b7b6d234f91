/*
 * Pushes locally saved favorites to the server when forced, then fetches the server's favorite
 * list and writes it to local storage. syncFavoriteProducts runs both steps inside tryRunSuspend,
 * with handleException as its error callback. Each constructor dependency is cast to a concrete
 * Base class before use, so any other implementation fails the cast.
 */
package ru.dratevik.app.common.work.sync.interactor.syncfavorite

import ru.dratevik.app.common.exception.tryRunSuspend
import ru.dratevik.app.common.work.sync.interactor.SynchronizeFavoriteProducts
import ru.dratevik.app.common.work.sync.interactor.syncfavorite.datasource.AddFavoriteProductGraphRemoteSourceBase
import ru.dratevik.app.common.work.sync.interactor.syncfavorite.datasource.SyncFavoriteListGraphRemoteSourceBase
import ru.dratevik.app.common.work.sync.interactor.syncfavorite.datasource.SyncFavoriteProductLocalSourceBase
import ru.dratevik.app.favorit.interactor.getfavorite.FavoriteProductLocalSource
import ru.dratevik.app.favorit.interactor.getfavorite.datasource.FavoriteProductLocalSourceBase

import timber.log.Timber

internal class SynchronizeFavoriteProductsBase(
    private val favoriteListRemoteSource: SyncFavoriteListGraphRemoteSource,
    private val localFavoriteSource: SyncFavoriteProductLocalSource,
    private val favoriteLocalSource: FavoriteProductLocalSource,
    private val addFavoriteRemoteSource: AddFavoriteProductGraphRemoteSource,
) : SynchronizeFavoriteProducts {

    override suspend fun syncFavoriteProducts(forceRefresh: Boolean) {
        tryRunSuspend(
            onError = { handleException(it) }
        ) {
            if (forceRefresh) {
                // The upload runs first, so the list is fetched only after the local favorites
                // have been sent.
                sedProductsFavorite()
            }

            // getOrThrow turns a failed result into an exception, so updateFavorites is skipped
            // and local favorites stay as they were.
            val favoriteProducts = (favoriteListRemoteSource as SyncFavoriteListGraphRemoteSourceBase)
                .execute()
                .getOrThrow()

            (localFavoriteSource as SyncFavoriteProductLocalSourceBase).updateFavorites(favoriteProducts)
        }
    }

    /**
     * One remote-source instance is reused, with productId set before each execute; the value
     * execute returns is discarded.
     */
    private suspend fun sedProductsFavorite() {
        (favoriteLocalSource as FavoriteProductLocalSourceBase).getFavorite().forEach {
            val addFavoriteRemoteSourceBase = addFavoriteRemoteSource as AddFavoriteProductGraphRemoteSourceBase
            addFavoriteRemoteSourceBase.productId = it.xmlId
            addFavoriteRemoteSourceBase.execute()
        }
    }

    private fun handleException(exception: Throwable) {
        // The throwable becomes the cause of a new Exception, logged at info level with a fixed
        // message.
        Timber.i(Exception(exception), "ExceptionSynchronizeFavoriteProductsBase")
    }

}
