package ru.dratevik.app.purchase.summary.interactor.loadordersummary

/**
 * Has no members. LoadOrderSummaryInteractorBase is its implementation.
 */
interface LoadOrderSummaryInteractor {
}
