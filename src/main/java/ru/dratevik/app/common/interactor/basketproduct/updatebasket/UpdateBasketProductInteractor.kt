package ru.dratevik.app.common.interactor.basketproduct.updatebasket

/**
 * Declares no members; updateBasket exists only on UpdateBasketProductInteractorBase.
 */
interface UpdateBasketProductInteractor
