/*
 * Contract for applying a basket change request; the resulting carts arrive as a Flow.
 */
package ru.dratevik.app.purchase.firststep.interactor.changecount

import kotlinx.coroutines.flow.Flow
import ru.dratevik.app.purchase.firststep.interactor.firststep.FirstStepCart

interface ChangeProductBasketInteractor {
    /**
     * As an operator, callers invoke the interactor like a function.
     */
    suspend operator fun invoke(requestBasket: ConfirmChangeProductBasket): Flow<FirstStepCart>
}
