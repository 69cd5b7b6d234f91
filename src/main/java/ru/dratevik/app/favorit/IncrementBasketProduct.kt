/*
 * Adds a product to the basket by passing the given info to the basket interactor, inside a
 * coroutine on the view model's scope.
 */
package ru.dratevik.app.favorit

import kotlinx.coroutines.launch
import ru.dratevik.app.common.interactor.basketproduct.incrementbasket.BasketIncreaseProductInfo

/**
 * Добавить товар в корзину
 */
fun FavoriteProductsViewModel.incrementBasketProduct(info: BasketIncreaseProductInfo) {
    coroutineScope.launch {
        incrementBasketProductInteractor.get().increaseProduct(info)
    }
}
