/*
 * Contract for removing every favorite product in one suspend call.
 */
package ru.dratevik.app.favorit.interactor.clear

interface ClearFavoriteInteractor {
    suspend fun clearFavorites()
}
