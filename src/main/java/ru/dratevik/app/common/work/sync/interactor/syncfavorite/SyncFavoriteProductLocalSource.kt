/*
 * Declares the suspend contract for replacing stored favorites with a given list.
 */
package ru.dratevik.app.common.work.sync.interactor.syncfavorite

import ru.dratevik.app.common.storage.room.entitiies.FavoriteProductsRoomEntity

internal interface SyncFavoriteProductLocalSource {
    suspend fun updateFavorites(favorites: List<FavoriteProductsRoomEntity>)
}
