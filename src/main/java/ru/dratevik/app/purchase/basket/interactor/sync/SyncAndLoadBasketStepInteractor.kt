/*
 * Declares a suspending call-operator contract that returns an untyped, nullable result.
 */
package ru.dratevik.app.purchase.basket.interactor.sync

interface SyncAndLoadBasketStepInteractor {
    suspend operator fun invoke(): Any?
}
