/*
 * Defines a navigation action that carries an optional header and body to the error dialog action
 * id, stored under two public key constants.
 */
package ru.dratevik.app.common.android.framework.navigation.profile

import android.os.Bundle
import androidx.core.os.bundleOf
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class ProfileToErrorUpdateProfile(header: String?, body: String?) : NavAction {

    /**
     * The bundle is built once, when the object is constructed. Either value may be null and is
     * still stored under its key, so whatever reads the bundle should look values up by these
     * constants.
     */
    override val arguments: Bundle = bundleOf(
        ERROR_UPDATE_PROFILE_HEADER to header,
        ERROR_UPDATE_PROFILE_BODY to body
    )

    override val id: Int get() = R.id.action_profileFragment_to_errorUpdateProfileDialogFragment

    companion object {
        const val ERROR_UPDATE_PROFILE_HEADER = "ERROR_UPDATE_PROFILE_HEADER"
        const val ERROR_UPDATE_PROFILE_BODY = "ERROR_UPDATE_PROFILE_BODY"
    }
}
