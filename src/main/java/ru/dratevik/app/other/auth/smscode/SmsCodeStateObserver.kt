/*
 * Turns view-model state into updates on the SMS code fragment. Each instance is bound to one
 * fragment and one mode, and the mode fixes which type of data it casts to.
 */
package ru.dratevik.app.other.auth.smscode

import android.content.Intent
import android.os.Bundle

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.presentation.auth.smscode.helper.AuthSmsHelper

/**
 * Mode 0: SMS consent intent or bundle, mode 1: wrong code flag, otherwise: resend timer state.
 */
class SmsCodeStateObserver(private val fragment: AuthSmsCodeFragment, private val mode: Int) : (Any) -> Unit {

    override fun invoke(data: Any) {
        when (mode) {
            0 -> {
                // An Intent is passed to the fragment's activity launcher, and a Bundle is read
                // directly for the message. Data of any other type is ignored.
                if (data is Intent) {
                    fragment.activityLauncher.launch(data)
                } else if (data is Bundle) {
                    // The helper is cast to AuthSmsHelper to get the key. getString may return
                    // null, and that null is passed on to setCodeFromMessage.
                    val message = data.getString((fragment.authSmsHelper as AuthSmsHelper).getSmsMessageKey())
                    with(fragment) {
                        viewModel.setCodeFromMessage(message)
                    }
                }
            }
            1 -> {
                // Unchecked cast: in mode 1, a value that is not a Boolean throws
                // ClassCastException.
                val wrong = data as Boolean

                if (wrong) {
                    fragment.binding!!.apply {
                        errorText.setVisible(true)
                        tvCode1.setBackgroundResource(R.drawable.sms_code_error_bg)
                        tvCode2.setBackgroundResource(R.drawable.sms_code_error_bg)
                        tvCode3.setBackgroundResource(R.drawable.sms_code_error_bg)
                        tvCode4.setBackgroundResource(R.drawable.sms_code_error_bg)
                    }
                    // Clearing old update listeners before adding a new one stops repeated errors
                    // from stacking listeners that each set translationX on every frame.
                    fragment.shakeAnimator.removeAllUpdateListeners()
                    fragment.shakeAnimator.addUpdateListener(ShakeAnimatorListener(fragment))
                    fragment.shakeAnimator.start()
                } else {
                    fragment.binding!!.apply {
                        errorText.setVisible(false)
                        tvCode1.setBackgroundResource(R.drawable.sms_code_bg)
                        tvCode2.setBackgroundResource(R.drawable.sms_code_bg)
                        tvCode3.setBackgroundResource(R.drawable.sms_code_bg)
                        tvCode4.setBackgroundResource(R.drawable.sms_code_bg)
                    }
                }
            }
            else -> {
                // Works as a checked cast: data that is not PasswordTimeUiData throws, and
                // afterwards data is smart-cast for the property reads.
                data as PasswordTimeUiData

                val time = data.time
                val isOVer = data.isOVer

                // Skips updates that arrive while the fragment is detached or its binding is null,
                // so the button is touched only while the view exists.
                if (fragment.isAdded) {
                    if (fragment.binding == null) {
                        return
                    }

                    fragment.binding!!.apply {
                        // The timer text is set first. When isOVer enables the button, that text
                        // is replaced by the plain resend label. With isOVer false, the button
                        // stays disabled and shows the time.
                        butSendCode.text = fragment.getString(R.string.send_password_again_timer, time)
                        butSendCode.isEnabled = isOVer
                        if (butSendCode.isEnabled) {
                            butSendCode.text = fragment.getString(R.string.send_password_again)
                        }
                    }
                }
            }
        }
    }
}
