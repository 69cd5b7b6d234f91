/*
 * Defines a navigation action with no arguments that targets the fixed id
 * action_profileFragment_to_verifyEmailSuccessDialog.
 */
package ru.dratevik.app.common.android.framework.navigation.profile

import android.os.Bundle
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class ProfileToEmailConfirmed : NavAction {
    override val arguments: Bundle? get() = null
    override val id: Int get() = R.id.action_profileFragment_to_verifyEmailSuccessDialog
}
