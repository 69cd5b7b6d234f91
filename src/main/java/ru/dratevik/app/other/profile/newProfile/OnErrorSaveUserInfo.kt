/*
 * Handles a failed user-info save. First, on the main dispatcher, it rebuilds notification state
 * from the freshest profile and switches notifications off. Then it picks the error text: HTTP 4xx
 * and 5xx responses get their own title and body strings through the router. Any other error,
 * including non-HTTP ones, falls through to emitErrorMessage with the exception's message.
 */
package ru.dratevik.app.other.profile.newProfile

import kotlinx.coroutines.withContext
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.notification.SystemNotification
import ru.dratevik.app.common.android.framework.stringres.StringProviderBase
import ru.dratevik.app.common.android.lib.coroutine.DispatcherProviderBase
import ru.dratevik.app.common.exception.HttpClientException
import ru.dratevik.app.common.interactor.userinfo.disableChannels
import ru.dratevik.app.other.profile.newProfile.router.ProfileViewModelRouterBase

internal suspend fun NewProfileViewModel.onErrorSaveUserInfo(error: Throwable) {
    withContext((dispatcherProvider as DispatcherProviderBase).mainDispatcher) {
        // The !! throws when no actual profile is returned, which skips all the error reporting
        // below.
        val profile = getActualProfile.fetchActualProfile()!!
        notificationsInfo.value = profile.notifications.copy()
            .disableChannels((notificationsEnabledChecker as SystemNotification).isNotificationsEnabled())
        notificationsEnabled.value = false
    }
    if (error is HttpClientException) {
        // For example, status 404 takes this branch and 503 takes the next one, while 302 or 600
        // fall through to the generic message.
        if (error.statusCode in 400..499) {
            (router as ProfileViewModelRouterBase).emitErrorUpdateProfile(
                (stringProvider as StringProviderBase).getString(R.string.something_went_wrong),
                (stringProvider as StringProviderBase).getString(R.string.update_user_info_error_400_body)
            )
            return
        } else if (error.statusCode in 500..599) {
            (router as ProfileViewModelRouterBase).emitErrorUpdateProfile(
                (stringProvider as StringProviderBase).getString(R.string.update_user_info_error_500_header),
                (stringProvider as StringProviderBase).getString(R.string.need_refresh_warning)
            )
            return
        }
    }
    emitErrorMessage(error.message)
}
