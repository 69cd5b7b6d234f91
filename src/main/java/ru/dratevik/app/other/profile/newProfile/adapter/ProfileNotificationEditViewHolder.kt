/*
 * Fills the notification settings editor from a ProfileNotificationsEditData. On each bind it
 * passes the data's two change handlers, validation error and current notification settings to the
 * editor view. While a request is loading it disables the editor, shown through a change in
 * saturation.
 */
package ru.dratevik.app.other.profile.newProfile.adapter

import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.customview.zccheckbox.CheckBoxState
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.common.android.ui.view.setEnabledWithSaturation
import ru.dratevik.app.databinding.ProfileNotificationsEditViewHolderBinding
import ru.dratevik.uikit.model.BaseAdapterData

class ProfileNotificationEditViewHolder(
    view: View,
    bindingCreator: (View) -> ProfileNotificationsEditViewHolderBinding
): BaseViewHolder<ProfileNotificationsEditData, ProfileNotificationsEditViewHolderBinding>(view, bindingCreator) {

    override fun bind(data: BaseAdapterData) {
        data as ProfileNotificationsEditData

        binding.notificationEdit.apply {
            // The old-style listener is wrapped in a lambda that forwards each value, while
            // onChangeListener is assigned directly.
            oldOnChangeListener = { data.oldOnChangeListener(it) }
            onChangeListener = data.onChangeListener
            setError(data.validateError)
            setupNotifications(data.notifications)
            // The view is enabled only when isLoading is false, so the user cannot change settings
            // while a request is running.
            setEnabledWithSaturation(!data.isLoading)
            val reason = data.emailNotAvailableReason
        }
    }

    companion object {
        val creator = GeneralViewHolderConstructor(
            R.layout.profile_notifications_edit_view_holder
        ) { view ->
            ProfileNotificationEditViewHolder(
                view, ProfileNotificationsEditViewHolderBinding::bind
            )
        }
    }
}
