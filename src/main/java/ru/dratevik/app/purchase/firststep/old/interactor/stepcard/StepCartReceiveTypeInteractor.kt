package ru.dratevik.app.purchase.firststep.old.interactor.stepcard

/**
 * Receive type interactor for this step; it declares nothing.
 */
interface StepCartReceiveTypeInteractor {

}
