package ru.dratevik.app.common.android.framework.navigation.auth

import android.os.Bundle
import androidx.core.os.bundleOf
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.BackNavigation
import ru.dratevik.app.common.android.framework.navigation.OnBackResultAction

class BackMainAuthScreenAction : OnBackResultAction() {

    /**
     * This is always true, so the arguments bundle always carries the flag as true.
     */
    val loginVirtualCardRelease = true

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
