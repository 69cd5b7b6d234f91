/*
 * Declares recalculating basket step data for a chosen receive type.
 */
package ru.dratevik.app.purchase.basket.interactor.stepcard

import ru.dratevik.app.common.model.enums.OrderReceiveType

interface StepCartReceiveTypeInteractor {
    /**
     * Being an operator invoke lets callers write interactor(type) and suspend.
     */
    suspend operator fun invoke(
        receiveType: OrderReceiveType
    ): StepCardData
}
