/*
 * Carries the delete-account and logout callbacks for the profile controls row, keyed by a fixed
 * id shared with its shimmer.
 */
package ru.dratevik.app.other.profile.newProfile.adapter

import ru.dratevik.app.R

data class ProfileControlsInfoData(
    val onDeleteAccount: () -> Unit,
    val onLogout: () -> Unit
) : ProfileControlsData() {

    override val id: String
        get() = "PROFILE_CONTROL_DATA"

    override val type: Int
        get() = R.layout.profile_controls_view_holder
}
