/*
 * Hands the entered code to getCodeSms inside a coroutine started by launch.
 */
package ru.dratevik.app.purchase.checkout


private fun CheckoutViewModel.onAuthCodeEntered(code: String) {
    launch { getCodeSms(code) }
}
