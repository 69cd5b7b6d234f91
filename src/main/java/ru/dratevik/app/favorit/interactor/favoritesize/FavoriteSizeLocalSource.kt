package ru.dratevik.app.favorit.interactor.favoritesize

/**
 * Interface with no members; FavoriteSizeLocalSourceBase implements it and adds getFavoriteSize.
 */
interface FavoriteSizeLocalSource
