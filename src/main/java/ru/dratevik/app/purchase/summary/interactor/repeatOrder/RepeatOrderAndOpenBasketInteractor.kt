package ru.dratevik.app.purchase.summary.interactor.repeatOrder

/**
 * Callers pass the numbers of the orders to repeat.
 */
interface RepeatOrderAndOpenBasketInteractor {
    suspend operator fun invoke(orderNumbers: ArrayList<String>)
}
