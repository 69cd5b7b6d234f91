package ru.dratevik.app.favorit.interactor.getfavorite

/**
 * Interface with no members; FavoriteProductInteractorBase implements it.
 */
interface FavoriteProductInteractor
