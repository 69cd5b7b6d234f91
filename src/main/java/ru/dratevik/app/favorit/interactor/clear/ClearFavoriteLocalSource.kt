package ru.dratevik.app.favorit.interactor.clear

/**
 * Marker type, since clearLocal is declared on ClearFavoriteLocalSourceBase.
 */
interface ClearFavoriteLocalSource
