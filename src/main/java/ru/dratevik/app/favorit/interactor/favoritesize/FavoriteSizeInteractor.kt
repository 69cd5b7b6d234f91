package ru.dratevik.app.favorit.interactor.favoritesize

/**
 * Gives the local favorites-count source; FavoriteSizeInteractorBase implements it.
 */
interface FavoriteSizeInteractor {
    val favoriteSizeLocalSource: FavoriteSizeLocalSource
}
