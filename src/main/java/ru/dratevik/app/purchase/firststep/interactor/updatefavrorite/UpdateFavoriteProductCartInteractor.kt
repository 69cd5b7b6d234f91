package ru.dratevik.app.purchase.firststep.interactor.updatefavrorite

/**
 * Declares no members; callers reach updateFavorite only through the Impl class.
 */
interface UpdateFavoriteProductCartInteractor
