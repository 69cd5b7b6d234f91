package ru.dratevik.app.productsearch.productlist

internal suspend fun SearchViewModel.updateFavoriteProduct(productId: String, variantId: String) {
    val toast = updateFavoriteProductInteractor.get()
        .invoke(productId, variantId)

    // Whatever toast the interactor returns is passed on to the UI.
    emitToast(toast)
}
