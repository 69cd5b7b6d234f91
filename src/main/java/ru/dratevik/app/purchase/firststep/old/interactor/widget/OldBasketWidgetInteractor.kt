/*
 * Declares loading of basket widget products, either for given step card data or for an empty
 * basket.
 */
package ru.dratevik.app.purchase.firststep.old.interactor.widget

import ru.dratevik.app.purchase.firststep.old.interactor.stepcard.StepCardData

interface OldBasketWidgetInteractor {
    suspend operator fun invoke(stepCardData: StepCardData): OldBasketWidgetResult

    suspend fun loadEmptyBasketWidgets(): OldBasketWidgetResult
}
