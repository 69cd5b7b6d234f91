package ru.dratevik.app.common.interactor.basketproduct.incrementbasket

/**
 * Declares no members; increaseProduct exists only on IncrementBasketProductInteractorBase.
 */
interface IncrementBasketProductInteractor {

}
