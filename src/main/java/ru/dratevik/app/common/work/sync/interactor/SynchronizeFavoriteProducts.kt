/*
 * Contract for syncing favourite products, taking the caller's search-hint skip flag.
 */
package ru.dratevik.app.common.work.sync.interactor

interface SynchronizeFavoriteProducts {
    suspend fun syncFavoriteProducts(skipSearchHints: Boolean)
}
