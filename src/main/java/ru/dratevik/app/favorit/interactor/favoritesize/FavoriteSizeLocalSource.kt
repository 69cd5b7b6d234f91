package ru.dratevik.app.favorit.interactor.favoritesize

/**
 * Counts the locally stored favorites; FavoriteSizeLocalSourceBase implements it.
 */
interface FavoriteSizeLocalSource {
    suspend fun getFavoriteSize(): Int
}
