/*
 * Holds the data for the notification editor row: the current settings, the validation error, the
 * loading flag and the two callbacks the view calls on change. ProfileNotificationEditViewHolder
 * reads every field on bind. It reports the same id, and so the same key, as
 * ProfileNotificationsShimmerData.
 */
package ru.dratevik.app.other.profile.newProfile.adapter

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.ValidateError
import ru.dratevik.app.common.interactor.userinfo.Notifications
import ru.dratevik.app.other.profile.newProfile.ProfileErrorHandler
import ru.dratevik.app.other.profile.newProfile.ProfileResultHandler

class ProfileNotificationsEditData(
    val notifications: Notifications,
    val emailNotAvailableReason: String?,
    val validateError: ValidateError?,
    val oldOnChangeListener: ProfileErrorHandler,
    val onChangeListener: ProfileResultHandler,
    val isLoading: Boolean
): ProfileNotificationsData() {

    override val type: Int
        get() = R.layout.profile_notifications_edit_view_holder

    override val id: String
        get() = "PROFILE_NOTIFICATIONS"

    /**
     * Equality compares only isLoading, notifications, emailNotAvailableReason and validateError.
     * Two instances that differ only in their listeners count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact runtime class must match, so a subclass instance never equals this one.
        if (other?.javaClass != javaClass) return false

        other as ProfileNotificationsEditData

        if (isLoading != other.isLoading) return false
        if (notifications != other.notifications) return false
        if (emailNotAvailableReason != other.emailNotAvailableReason) return false
        if (validateError != other.validateError) return false

        return true
    }

    /**
     * This hash mixes the same four fields that equals compares. type and id are constants, so
     * they shift every hash by the same amount and never break agreement with equals.
     */
    override fun hashCode(): Int {
        var result = isLoading.hashCode()
        result = 31 * result + notifications.hashCode()
        result = 31 * result + (emailNotAvailableReason?.hashCode() ?: 0)
        result = 31 * result + (validateError?.hashCode() ?: 0)
        result = 31 * result + type
        result = 31 * result + id.hashCode()
        return result
    }

    /**
     * Unlike equals, the text includes both listeners.
     */
    override fun toString(): String {
        return "ProfileNotificationsEditData(notifications=$notifications, " +
            "emailNotAvailableReason=$emailNotAvailableReason, validateError=$validateError, " +
            "oldOnChangeListener=$oldOnChangeListener, onChangeListener=$onChangeListener, isLoading=$isLoading)"
    }
}
