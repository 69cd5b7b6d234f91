/*
 * Singleton UserInfoData and BaseSkeleton whose type is the shimmer layout and whose id is
 * constant.
 */
package ru.dratevik.app.other.profile.newProfile.adapter

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseSkeleton

data object UserInfoShimmerData : UserInfoData(), BaseSkeleton {
    override val type: Int get() = R.layout.profile_info_shimmer_view_holder

    override val id: String
        get() = "PROFILE_INFO_DATA"
}
