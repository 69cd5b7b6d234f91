/*
 * Contract for increasing a basket product's quantity from the given info.
 */
package ru.dratevik.app.common.interactor.basketproduct.incrementbasket

interface IncrementBasketProductInteractor {
    suspend fun increaseProduct(
        info: BasketIncreaseProductInfo
    )
}
