package ru.dratevik.app.favorit.interactor.clear

/**
 * Marker type, since the clearing logic lives in ClearFavoriteInteractorBase.
 */
interface ClearFavoriteInteractor
