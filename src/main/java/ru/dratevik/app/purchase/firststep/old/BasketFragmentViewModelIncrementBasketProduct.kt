/*
 * Updates the item's count locally first, then asks the interactor to increase the product.
 * Example: oldQuantity 2 shows 3 right away.
 */
package ru.dratevik.app.purchase.firststep.old

import ru.dratevik.app.common.interactor.basketproduct.incrementbasket.BasketIncreaseProductInfo

/**
 * Обработчик увеличения количества товара в корзине.
 */
internal suspend fun BasketFragmentViewModel.incrementBasketProduct(info: BasketIncreaseProductInfo) {
    updateItemCount(info.xmlId, info.priceTypeId, info.oldQuantity + 1)
    incrementBasketProductInteractor.get().increaseProduct(info)
}
