/*
 * Adapts one (Any?) -> Any callback to a view-model action chosen by kind, casting the argument to
 * the type that kind expects; a mismatched argument throws ClassCastException.
 */
package ru.dratevik.app.captcha.ui

import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import ru.dratevik.app.captcha.SmartCaptchaViewModel

// kind 0: lifecycle start effect, kind 1: token received, otherwise: ip received
class SmartCaptchaViewModelLambda(
    val viewModel: SmartCaptchaViewModel,
    val kind: Int
) : (Any?) -> Any {
    override fun invoke(any: Any?): Any = when (kind) {
        0 -> {
            any as LifecycleStartStopEffectScope
            viewModel.startShow()
            // Kind 0 returns the result of onStopOrDispose, and the other kinds return Unit.
            any.onStopOrDispose { }
        }

        1 -> {
            viewModel.checkToken(any as String)
            Unit
        }

        else -> {
            viewModel.sendError(any as String)
            Unit
        }
    }
}
