package ru.dratevik.app.purchase.basket

import ru.dratevik.app.purchase.basket.interactor.selectedproduct.LoadOrGetGetActualSelectedProductBasketBase

/**
 * Тело suspend-лямбды, которую делает [BasketFragmentViewModel.getSelectedProduct].
 * Загружает актуальный выбранный товар и кладёт его в `selectedProductState`.
 */
context(model: BasketFragmentViewModel)
/**
 * Requires getActualSelectedProduct to be a LoadOrGetGetActualSelectedProductBasketBase; any other
 * implementation throws ClassCastException.
 */
internal suspend fun getSelectedProductAction(reloadSelectedProduct: Boolean) {
    model.selectedProductState.value =
        (model.getActualSelectedProduct as LoadOrGetGetActualSelectedProductBasketBase)
            .loadActualSelectedProduct(reloadSelectedProduct)
}
