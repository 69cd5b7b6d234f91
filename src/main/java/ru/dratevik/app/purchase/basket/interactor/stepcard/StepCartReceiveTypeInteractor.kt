package ru.dratevik.app.purchase.basket.interactor.stepcard

/**
 * Declares no members; invoke() is callable only through the Impl type.
 */
interface StepCartReceiveTypeInteractor {

}
