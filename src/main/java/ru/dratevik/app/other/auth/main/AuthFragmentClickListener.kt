/*
 * Sends each click on the auth screen to one of three behaviours, fixed by the Action given at
 * construction: a Yandex sign-in run in the fragment's view lifecycle scope, a phone authorization
 * through the view model, or hiding the keyboard. It reads the fragment's viewModel, binding and
 * handlers directly, so it needs the fragment's view to exist when a click arrives.
 */
package ru.dratevik.app.other.auth.main

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.dratevik.app.common.android.framework.keyboard.KeyboardUtils
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.other.auth.main.metrics.AuthMetricsBase

class AuthFragmentClickListener(
    private val fragment: AuthFragment,

    private val action: Action
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            Action.YANDEX_AUTH -> {

                ((fragment.viewModel.metrics as AuthMetricsBase).appMetricaHelper as AppMetricaHelperBase)
                    .reportEvent("ya_id_auth_click")
                // The Yandex block is tied to the view lifecycle, so it is cancelled when the view
                // is destroyed, and its exceptions go to the fragment's handler.
                fragment.viewLifecycleOwner.lifecycleScope.launch(fragment.yandexAuthExceptionHandler) {
                    fragment.yandexAuthBlock()
                }
            }
            Action.AUTH -> {
                val viewModel = fragment.viewModel
                // The regex drops a literal +7 and every run of non-digits, so "+7 (912)
                // 345-67-89" becomes "9123456789". Null text becomes an empty string, which
                // authorize ignores.
                val phoneNumber: String = fragment.binding!!.phoneField.text
                    ?.replace("(\\+7)|(\\D+)".toRegex(), "") ?: ""

                viewModel.authorize(phoneString = phoneNumber)
            }
            Action.HIDE_KEYBOARD -> KeyboardUtils.hideKeyboard(fragment.activity)
        }
    }

    enum class Action {
        YANDEX_AUTH,
        AUTH,
        HIDE_KEYBOARD
    }
}
