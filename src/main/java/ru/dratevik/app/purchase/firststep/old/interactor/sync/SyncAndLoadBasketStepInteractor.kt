/*
 * Declares a suspending, argument-free invoke that produces the StepCardData for the basket step.
 */
package ru.dratevik.app.purchase.firststep.old.interactor.sync

import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.purchase.firststep.old.interactor.stepcard.StepCardData

interface SyncAndLoadBasketStepInteractor {
    suspend operator fun invoke(): StepCardData
}
