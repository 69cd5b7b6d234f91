/*
 * Reports the authorization click with a source parameter set to other page, then emits navigation
 * to the login screen.
 */
package ru.dratevik.app.other.menu

import java.util.HashMap

import ru.dratevik.app.common.android.framework.navigation.common.LoginNavAction

internal suspend fun OtherViewModel.openLoginScreen() {
    otherEvent.run {
        val params = HashMap<String, String>()
            .apply {
                this["source"] = "other page"
            }
        appMetricsHelper.reportEventWithParams("authorization_button_click", params)
    }

    router.navActionFlow.emit(LoginNavAction())
}
