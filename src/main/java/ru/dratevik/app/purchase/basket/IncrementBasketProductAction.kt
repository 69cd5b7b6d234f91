/*
 * Raises a basket line's count by one: the view model's product count is set first, so the screen
 * shows the new value before the increment interactor receives the unchanged action.
 */
package ru.dratevik.app.purchase.basket

import ru.dratevik.app.common.interactor.basketproduct.incrementbasket.BasketIncreaseProductInfo
import ru.dratevik.app.common.interactor.basketproduct.incrementbasket.IncrementBasketProductInteractor
import ru.dratevik.app.common.interactor.basketproduct.incrementbasket.IncrementBasketProductInteractorBase

context(model: BasketFragmentViewModel)
internal suspend fun incrementBasketProductAction(action: BasketIncreaseProductInfo) {
    // With a productCount of 2, the count set here is 3.
    model.updateProductCount(
        priceGroup = action.priceGroup,
        isGift = action.isGift,
        count = action.productCount + 1,
    )

    val interactor: IncrementBasketProductInteractor = model.incrementBasketProductInteractor.get()
    (interactor as IncrementBasketProductInteractorBase).increment(action)
}
