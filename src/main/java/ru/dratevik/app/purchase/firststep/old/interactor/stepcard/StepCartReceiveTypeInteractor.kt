package ru.dratevik.app.purchase.firststep.old.interactor.stepcard

import ru.dratevik.app.common.model.enums.OrderReceiveType

/**
 * Receive type interactor for this step.
 */
interface StepCartReceiveTypeInteractor {
    suspend operator fun invoke(receiveType: OrderReceiveType?): StepCardData
}
