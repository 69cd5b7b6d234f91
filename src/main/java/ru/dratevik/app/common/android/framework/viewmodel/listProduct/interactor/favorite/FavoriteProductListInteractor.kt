package ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.favorite

/**
 * Declares no members; callers need FavoriteProductListInteractorBase to observe ids.
 */
interface FavoriteProductListInteractor
