/*
 * Sets the widget flow to SKELETON, then replaces it with the state mapped from the interactor's
 * empty-basket widgets.
 */
package ru.dratevik.app.purchase.firststep.old

import ru.dratevik.app.purchase.firststep.old.adapter.model.BasketWidgetState

/**
 * Получение пузомерных виджетов при отсутствии корзины.
 */
internal suspend fun BasketFragmentViewModel.loadEmptyBasketWidgets() {
    widgetStateFlow.value = BasketWidgetState.SKELETON
    widgetStateFlow.value = toBasketWidgetState(oldBasketWidgetInteractor.loadEmptyBasketWidgets())
}
