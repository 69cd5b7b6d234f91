package ru.dratevik.app.purchase.checkout

import handlers.LaunchHandler

private fun CheckoutViewModel.onAuthCodeEntered(code: String) {
    // This is launched so the caller does not suspend while authorization runs.
    launch(LaunchHandler(11)) { getCodeSms(code) }
}
