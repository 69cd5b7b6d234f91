package ru.dratevik.app.common.interactor.basketproduct.decrementbasket

/**
 * Declares no members; decrement exists only on the Base class.
 */
interface DecrementBasketProductInteractor {
}
