/*
 * Runs the action from the SMS code screen to confirm-and-subscribe, passing the card release flag
 * under the same key AuthSmsNavAction uses; each read builds a new bundle.
 */
package ru.dratevik.app.common.android.framework.navigation.auth

import android.os.Bundle
import androidx.core.os.bundleOf
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

internal class ConfirmAndSubscribeNavAction(val cardReleaseRegistration: Boolean) : NavAction {

    override val id: Int
        get() = R.id.action_authSmsCodeFragment_to_confirmAndSubscribeAuthFragment

    override val arguments: Bundle?
        get() = bundleOf("CARD_RELEASE_REGISTRATION" to cardReleaseRegistration)

}
