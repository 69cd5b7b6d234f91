/*
 * Runs on every phone field edit. It reduces the text to digits, sets the view model's
 * phoneValidity, and sends the input_phone analytics event through the shared metrics object once
 * the number is long enough.
 */
package ru.dratevik.app.other.auth.main

import android.text.Editable
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.other.auth.main.metrics.AuthMetricsBase

class PhoneInputWatcher(private val fragment: AuthFragment) : (Editable) -> Unit {
    override fun invoke(editable: Editable) {
        val viewModel = fragment.viewModel

        // Strip the +7 prefix and every non-digit character
        val phoneNumber = editable
            .toString()
            .replace("(\\+7)|(\\D+)".toRegex(), "")

        // Valid means at least 10 digits, while authorize accepts exactly 10. For example, "+7 912
        // 345 67 890" leaves 11 digits, which is valid here but ignored on submit.
        viewModel.phoneValidity.value = phoneNumber.length >= 10

        if (phoneNumber.length >= 10) {
            val metrics = viewModel.metrics as AuthMetricsBase
            // The phone input event is reported only once
            if (!metrics.isSent) {
                (metrics.appMetricaHelper as AppMetricaHelperBase).reportEvent("input_phone")
                // The flag is stored on the metrics object, so it holds for as long as that
                // instance is reused.
                metrics.isSent = true
            }
        }
    }
}
