package ru.dratevik.app.common.interactor.basketproduct.addbasket

/**
 * Declares no members; AddBasketProductInteractorBase is the implementation that carries
 * behaviour.
 */
interface AddBasketProductInteractor
