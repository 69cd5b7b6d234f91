/*
 * Loading placeholder for the profile controls row, sharing the info item's id but using the
 * shimmer layout.
 */
package ru.dratevik.app.other.profile.newProfile.adapter

import ru.dratevik.app.R

data object ProfileControlsShimmerData : ProfileControlsData() {

    override val id: String
        get() = "PROFILE_CONTROL_DATA"

    override val type: Int
        get() = R.layout.profile_controls_shimmer_view_holder
}
