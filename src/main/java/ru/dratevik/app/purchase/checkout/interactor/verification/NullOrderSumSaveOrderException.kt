/*
 * A Throwable that passes its optional message straight to the Throwable constructor.
 */
package ru.dratevik.app.purchase.checkout.interactor.verification

class NullOrderSumSaveOrderException(message: String?) : Throwable(message)
