/*
 * Handles two callbacks of the auth checkout dialog in one callable, and mode picks the branch.
 * Mode 0 closes the dialog through the view model, and every other mode routes SMS retriever
 * output. The fragment's view model, result launcher, SMS helper and binding are read only when
 * the callback fires.
 */
package ru.dratevik.app.purchase.checkout.dialog.auth

import android.content.Intent
import android.os.Bundle
import android.view.View
import timber.log.Timber

internal class AuthCheckoutDialogListener(
    private val fragment: AuthCheckoutDialogFragment,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(listener: Any?) {
        when (mode) {
            // Close button click
            0 -> {
                // Mode 0 expects a View, and anything else throws ClassCastException.
                listener as View
                fragment.viewModel.closeAndBack()
            }
            // SMS retriever result: consent intent or bundle with the code
            else -> {
                if (listener is Intent) {
                    try {
                        val intent = listener as? Intent
                        if (intent != null) fragment.resultLauncher?.launch(intent)
                    } catch (e: Exception) {
                        Timber.e(e, "AuthCheckoutDialogFragment")
                    }
                } else if (listener is Bundle) {
                    // A Bundle carries the received code under the helper's key. If the key is
                    // absent, getString gives null and the field is cleared.
                    val smsCode = listener.getString(fragment.authSmsHelper.getSmsMessageKey())
                    fragment.binding.codeField.setText(smsCode)
                } else {
                    Timber.e(null as Throwable?, "Неизвестный тип параметра ${listener?.javaClass?.simpleName}")
                }
            }
        }
    }
}
