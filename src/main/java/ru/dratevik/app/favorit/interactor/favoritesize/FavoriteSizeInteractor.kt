package ru.dratevik.app.favorit.interactor.favoritesize

/**
 * Interface with no members; FavoriteSizeInteractorBase implements it.
 */
interface FavoriteSizeInteractor
