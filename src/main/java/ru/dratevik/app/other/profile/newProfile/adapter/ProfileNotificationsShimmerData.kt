/*
 * Placeholder row shown in place of the notification editor. It uses the same id as
 * ProfileNotificationsEditData.
 */
package ru.dratevik.app.other.profile.newProfile.adapter

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseSkeleton

data object ProfileNotificationsShimmerData: ProfileNotificationsData(), BaseSkeleton {

    override val type: Int
        get() = R.layout.profile_info_notification_shimmer_view_holder

    override val id: String
        get() = "PROFILE_NOTIFICATIONS"
}
