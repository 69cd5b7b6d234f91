/*
 * Points at the action from the confirm-and-subscribe screen to the close-registration dialog and
 * returns null for arguments, so nothing is passed along.
 */
package ru.dratevik.app.common.android.framework.navigation.auth

import android.os.Bundle
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

internal class CancelRegistrationDialogNavAction : NavAction {

    override val id: Int
        get() = R.id.action_confirmAndSubscribeAuthFragment_to_closeRegistrationBottomSheetDialog

    override val arguments: Bundle?
        get() = null

}
