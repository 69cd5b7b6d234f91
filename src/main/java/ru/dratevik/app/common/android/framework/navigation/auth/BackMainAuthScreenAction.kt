package ru.dratevik.app.common.android.framework.navigation.auth

import android.os.Bundle
import androidx.core.os.bundleOf
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.BackNavigation
import ru.dratevik.app.common.android.framework.navigation.OnBackResultAction

/**
 * Only a virtual card's release (ConfirmAndSubscribeAuthViewModel.releaseVirtualCard) passes true, so only its bundle carries the flag as true.
 */
class BackMainAuthScreenAction(val loginVirtualCardRelease: Boolean = false) : OnBackResultAction() {

    // A log-in's result, as the dialog's log-in sends it (AuthDialogReturnResultNavAction), with the card flag.
    override val arguments: Bundle?
        get() = bundleOf("IS_LOGIN_RETURN" to true, "IS_LOGIN_VIRTUAL_CARD_RELEASE" to loginVirtualCardRelease)

    override val resultKey: String
        get() = "LOGIN_RESULT"

    /**
     * The entries stay in this order: the auth screen id first, then one plain back.
     */
    override val ids: List<BackNavigation>
        get() = listOf(
            BackNavigation.BackId(R.id.authFragment),
            BackNavigation.SimpleBack
        )

}
