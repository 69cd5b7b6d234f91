package ru.dratevik.app.common.interactor.basketproduct.decrementbasket

/**
 * Lowers a product's basket count by one; DecrementBasketProductInteractorBase implements it.
 */
interface DecrementBasketProductInteractor {
    suspend fun decrement(info: BasketDecreaseProductInfo)
}
