/*
 * Navigates by action id toward the SMS code screen; each read of arguments builds a fresh Bundle
 * from three PasswordScreenParams values.
 */
package ru.dratevik.app.common.android.framework.navigation.auth

import android.os.Bundle
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction
import ru.dratevik.app.other.auth.main.PasswordScreenParams

internal class AuthSmsNavAction(val params: PasswordScreenParams) : NavAction {

    override val id: Int
        get() = R.id.action_authFragment_to_authSmsCodeFragment

    override val arguments: Bundle?
        get() = Bundle().apply {
            putString("PHONE_N", params.phoneNumber)
            putBoolean("IS_CHECKED", params.isChecked)
            // ConfirmAndSubscribeNavAction writes the same key.
            putBoolean("CARD_RELEASE_REGISTRATION", params.isCardRelease)
        }

}
