package ru.dratevik.app.purchase.basket

import ru.dratevik.app.common.android.framework.navigation.loyalty.AboutSelectedProductNavAction
import ru.dratevik.app.purchase.basket.router.BasketViewModelRouterBase

/**
 * Нажатие на заголовок блока выбранных товаров
 */
private suspend fun BasketFragmentViewModel.onSelectedProductHeaderClick() {
    (basketViewModelRouter as BasketViewModelRouterBase).navActions.emit(AboutSelectedProductNavAction())
}
