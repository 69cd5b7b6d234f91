package ru.dratevik.app.common.interactor.favorite.updatefavorite

/**
 * Declares no members; invoke exists only on UpdateFavoriteProductInteractorBase.
 */
interface UpdateFavoriteProductInteractor
