/*
 * Contract for wiping the locally stored favorite products in one call.
 */
package ru.dratevik.app.favorit.interactor.clear

interface ClearFavoriteLocalSource {
    suspend fun clearLocal()
}
