/*
 * Emits the mnogo_ru_number_error string resource as a checkout message.
 */
package ru.dratevik.app.purchase.checkout

import ru.dratevik.app.R

suspend fun CheckoutViewModel.emitMnogoRuNumberError() {
    emitMessageRes(R.string.mnogo_ru_number_error)
}
