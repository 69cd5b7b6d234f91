/*
 * Sets the widget flow to SKELETON while the interactor call suspends. It then replaces that with
 * the state mapped from the interactor's result for the card data.
 */
package ru.dratevik.app.purchase.firststep.old

import ru.dratevik.app.purchase.firststep.old.adapter.model.BasketWidgetState
import ru.dratevik.app.purchase.firststep.old.interactor.stepcard.StepCardData

/**
 * Получение пузомерных виджетов при наличии корзины.
 */
internal suspend fun BasketFragmentViewModel.loadBasketWidgets(cardData: StepCardData) {
    widgetStateFlow.value = BasketWidgetState.SKELETON
    widgetStateFlow.value = toBasketWidgetState(oldBasketWidgetInteractor(cardData))
}
