/*
 * Gets the favorites count by running a blocking Room query on the I/O dispatcher and turning the
 * returned value into an Int. The dispatcher provider and DAO are cast to their concrete types to
 * reach the I/O dispatcher and the DAO's database handle.
 */
package ru.dratevik.app.favorit.interactor.favoritesize.datasource

import androidx.room.util.performBlocking
import k5.RoomStatementAction
import kotlinx.coroutines.withContext
import ru.dratevik.app.common.android.lib.coroutine.DispatcherProvider
import ru.dratevik.app.common.android.lib.coroutine.DispatcherProviderBase
import ru.dratevik.app.common.storage.room.dao.FavoriteProductsDao
import ru.dratevik.app.common.storage.room.dao.FavoriteProductsDao_Impl
import ru.dratevik.app.favorit.interactor.favoritesize.FavoriteSizeLocalSource

class FavoriteSizeLocalSourceBase(
    private val dispatcherProvider: DispatcherProvider,
    private val favoriteProductsDao: FavoriteProductsDao,
) : FavoriteSizeLocalSource {

    override suspend fun getFavoriteSize(): Int {
        // Moves the blocking performBlocking call onto the I/O dispatcher, so the coroutine that
        // calls this method does not block its own thread.
        return withContext((dispatcherProvider as DispatcherProviderBase).ioDispatcher) {
            // Read-only count query on the favorites table, run outside a transaction
            (performBlocking(
                (favoriteProductsDao as FavoriteProductsDao_Impl).__db,
                true,
                false,
                RoomStatementAction(7),
            ) as Number).toInt()
        }
    }
}
