package ru.dratevik.app.common.interactor.basketproduct.deletebasket

/**
 * Declares no members; invoke exists only on DeleteBasketProductInteractorBase.
 */
interface DeleteBasketProductInteractor {

}
