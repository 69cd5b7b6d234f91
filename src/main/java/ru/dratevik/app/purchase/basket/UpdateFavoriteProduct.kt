package ru.dratevik.app.purchase.basket

/**
 * Обновление информации об избранных товарах
 */
private suspend fun BasketFragmentViewModel.updateFavoriteProduct(productId: String) {
    // The whole update is delegated to the interactor obtained through get().
    updateFavoriteProductsInteractor.get().unsafeRun(productId)
}
