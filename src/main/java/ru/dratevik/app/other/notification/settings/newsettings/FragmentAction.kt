package ru.dratevik.app.other.notification.settings.newsettings

import ru.dratevik.app.common.interactor.userinfo.Notifications
import ru.dratevik.app.other.notification.settings.newsettings.dialog.NotificationSettingsVerifyEmailDialog

/**
 * Id 0 applies an edited notification set; any other id opens the verify-email dialog.
 */
class FragmentAction(
    private val fragment: NewNotificationSettingsFragment,
    private val actionId: Int
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (actionId) {
            0 -> {
                with (fragment) {
                    it as Notifications
                    // After each edit, show it in the channels view (the next tap starts from it),
                    // then refresh the channel error and the save button from the new notifications.
                    viewModel.notifications = it
                    binding!!.notifications.setupNotifications(it)
                    viewModel.channelErrorState.value = viewModel.getChannelError()
                    viewModel.updateSaveButton()
                }
            }
            else -> NotificationSettingsVerifyEmailDialog().show(fragment.childFragmentManager, null)
        }
    }
}
