/*
 * Contract for applying one basket quantity change described by BasketUpdateProductInfo.
 */
package ru.dratevik.app.common.interactor.basketproduct.updatebasket

interface UpdateBasketProductInteractor {
    suspend fun updateBasket(info: BasketUpdateProductInfo)
}
