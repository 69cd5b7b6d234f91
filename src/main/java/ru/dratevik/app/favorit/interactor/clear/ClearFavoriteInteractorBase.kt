/*
 * Clears favorites by deleting each one on the server first, then wiping the local table.
 */
package ru.dratevik.app.favorit.interactor.clear

import ru.dratevik.app.favorit.interactor.clear.datasource.ClearFavoriteLocalSourceBase
import ru.dratevik.app.favorit.interactor.clear.datasource.RemoveFavoriteRemoteSourceBase
import ru.dratevik.app.favorit.interactor.getfavorite.FavoriteProductLocalSource
import ru.dratevik.app.favorit.interactor.getfavorite.datasource.FavoriteProductLocalSourceBase

class ClearFavoriteInteractorBase(
    private val removeFavoriteRemoteSource: RemoveFavoriteRemoteSource,
    private val favoriteProductLocalSource: FavoriteProductLocalSource,
    private val clearFavoriteLocalSource: ClearFavoriteLocalSource
) : ClearFavoriteInteractor {

    /**
     * For each stored favorite, sets its xmlId on the shared remote source and runs the delete
     * request, one at a time; local rows are removed only after the loop, so an exception mid-loop
     * leaves them.
     */
    override suspend fun clearFavorites() {
        (favoriteProductLocalSource as FavoriteProductLocalSourceBase).getFavorite().forEach { favorite ->
            val remoteSource = removeFavoriteRemoteSource as RemoveFavoriteRemoteSourceBase
            remoteSource.productId = favorite.xmlId
            remoteSource.execute()
        }
        (clearFavoriteLocalSource as ClearFavoriteLocalSourceBase).clearLocal()
    }
}
