/*
 * Declares one call that receives a built CartInfo for analytics reporting.
 */
package ru.dratevik.app.purchase.firststep.interactor.firststep

internal interface FirstStepCartAnalytics {
    fun sendCartAnalytics(data: CartInfo)
}
