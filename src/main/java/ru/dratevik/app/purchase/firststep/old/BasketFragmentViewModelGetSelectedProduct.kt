package ru.dratevik.app.purchase.firststep.old

/**
 * Получение выбранного товара на экране корзины.
 */
internal suspend fun BasketFragmentViewModel.getSelectedProduct(forceRefresh: Boolean) {
    // Overwrites the state with the loaded result; forceRefresh is passed through unchanged.
    selectedProductState.value = getActualSelectedProduct.loadActualSelectedProduct(forceRefresh)
}
