package ru.dratevik.app.purchase.summary.interactor.loadordersummary

import ru.dratevik.app.purchase.checkout.interactor.save.PreOrderSaveData

/**
 * Builds the summary of one saved order. LoadOrderSummaryInteractorBase is its implementation.
 */
interface LoadOrderSummaryInteractor {
    suspend fun invoke(data: PreOrderSaveData): OrderSummary
}
