/*
 * Exposes the injected favorites-count source through the FavoriteSizeInteractor contract.
 */
package ru.dratevik.app.favorit.interactor.favoritesize

class FavoriteSizeInteractorBase(
    override val favoriteSizeLocalSource: FavoriteSizeLocalSource,
) : FavoriteSizeInteractor
