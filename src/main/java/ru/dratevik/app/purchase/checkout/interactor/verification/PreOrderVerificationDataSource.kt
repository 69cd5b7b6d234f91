/*
 * Contract for a pre-order verification run that uses the request placed in serviceRequest before
 * execute.
 */
package ru.dratevik.app.purchase.checkout.interactor.verification

import ru.dratevik.app.common.exception.RH

interface PreOrderVerificationDataSource {
    var serviceRequest: CartPreOrderServiceRequest?
    suspend fun execute(): RH<OrderVerificationResult>
}
