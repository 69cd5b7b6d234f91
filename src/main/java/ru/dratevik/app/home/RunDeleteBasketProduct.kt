package ru.dratevik.app.home

import ru.dratevik.app.common.interactor.basketproduct.deletebasket.BasketDeletionProductInfo

internal suspend fun HomeViewModel.runDeleteBasketProduct(
    basketDeletionProductInfo: BasketDeletionProductInfo
) {
    // The toast comes from the interactor and is emitted only after the deletion returns.
    val toast = deleteBasketProductInteractor.get()
        .invoke(basketDeletionProductInfo)
    emitToast(toast)
}
