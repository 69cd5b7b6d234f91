/*
 * Suspending entry point that saves orders described by a SaveOrderRequest.
 */
package ru.dratevik.app.purchase.checkout.interactor.save

interface SaveOrderInteractor {
    suspend fun invoke(request: SaveOrderRequest)
}
