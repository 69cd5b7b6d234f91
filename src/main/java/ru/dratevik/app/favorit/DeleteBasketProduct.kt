package ru.dratevik.app.favorit

import ru.dratevik.app.common.interactor.basketproduct.deletebasket.BasketDeletionProductInfo

internal suspend fun FavoriteProductsViewModel.deleteBasketProduct(info: BasketDeletionProductInfo) {
    // The interactor's toast is shown as returned.
    val toast = deleteBasketProductInteractor.get().deleteProduct(info)
    emitToast(toast)
}
