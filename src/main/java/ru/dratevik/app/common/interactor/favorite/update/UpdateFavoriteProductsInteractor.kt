package ru.dratevik.app.common.interactor.favorite.update

/**
 * Избранное
 */
interface UpdateFavoriteProductsInteractor
