package ru.dratevik.app.purchase.basket

/**
 * Нажатие на товар в корзине
 */
private suspend fun BasketFragmentViewModel.onProductClick(productId: String, productTitle: String) {
    // The id and title are forwarded to openCatalogProduct unchanged.
    openCatalogProduct(productId, productTitle)
}
