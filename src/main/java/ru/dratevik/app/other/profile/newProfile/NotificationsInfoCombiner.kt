/*
 * Maps notification settings and the email-verified flag to the state of the notifications
 * section. It is a shimmer placeholder until the settings arrive, then an edit state. The edit
 * state holds a copy of the settings, a note on why email can't be used as a contact, an error
 * when order notifications have no usable channel, error and result handlers, and the flag.
 */
package ru.dratevik.app.other.profile.newProfile

import kotlin.coroutines.Continuation
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.ValidateError
import ru.dratevik.app.common.interactor.userinfo.Notifications
import ru.dratevik.app.other.profile.newProfile.adapter.ProfileNotificationsEditData
import ru.dratevik.app.other.profile.newProfile.adapter.ProfileNotificationsShimmerData

internal class NotificationsInfoCombiner(private val viewModel: NewProfileViewModel) :
    (Notifications?, Boolean) -> Any? {
  override fun invoke(
      notifications: Notifications?, isEmailVerified: Boolean): Any? {
    return if (notifications != null) {
      val resources = viewModel.stringProvider
      val userEmail = viewModel.profile.userData.email
      // An empty or null email takes priority over an unverified one. A verified email, or an
      // emailVerified of null, gives no note. This reads emailVerified from the profile, while
      // isEmailVerified is only passed through.
      val emailUseAsContactDescription =
          if (userEmail.isNullOrEmpty())
                  resources.getString(R.string.email_not_available_empty_email)
          else if (viewModel.profile.userData.emailVerified == false)
                  resources.getString(R.string.email_not_available_not_confirmed)
          else null
      ProfileNotificationsEditData(
          notifications.copy(), emailUseAsContactDescription,
          run {
            // Error when no channel is left for order notifications
            val ordersChannel = notifications.ordersChannel
            // The error needs SMS off, email off, and push either off or system notifications
            // disabled. For example, sms=false, push=true and email=false with notifications
            // disabled gives the error. A null channel, or a null SMS or email flag, gives none.
            if (ordersChannel != null && ordersChannel.smsInteraction == false &&
                (ordersChannel.pushInteraction == false ||
                    !viewModel.notificationsEnabledChecker.isNotificationsEnabled())
                && ordersChannel.emailInteraction == false)
                    ValidateError(resources.getString(
                        R.string.order_notification_channel_error), 0)
            else null
          },
          ProfileErrorHandler(viewModel, 2),
          ProfileResultHandler(1, viewModel),
          isEmailVerified)
    } else ProfileNotificationsShimmerData
  }
}
