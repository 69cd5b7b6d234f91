/*
 * Turns on order notifications in the user's saved profile. It fetches the current profile and
 * builds a new orders channel that keeps the existing SMS choice, enables email only when an email
 * address exists and always enables push. It then saves the user data together with the updated
 * notification settings.
 */
package ru.dratevik.app.purchase.summary.interactor.enablenotify

import ru.dratevik.app.common.interactor.userinfo.ServiceNotificationChannel
import ru.dratevik.app.common.interactor.userinfo.update.UpdateUserInfo
import ru.dratevik.app.common.interactor.userinfo.update.UpdateUserInfoBase
import ru.dratevik.app.common.interactor.userinfo.update.datasource.UpdateUserInfoRepositoryBase
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.GetActualProfile

class EnableNotificationOrderNewProfileInteractor(
    val getActualProfile: GetActualProfile,
    val updateUserInfo: UpdateUserInfo
) : EnableNotificationOrderInteractor {

    suspend operator fun invoke() {
        // Проверяем текущий профиль пользователя
        val profile = getActualProfile.fetchActualProfile()

        // Without a profile nothing is built or saved.
        if(profile == null){
            return
        }

        val notifications = profile.notifications
        val profile1 = profile.userData

        var isEnableServiceNotificationSMS = false
        var isEnableServiceNotificationEmail = false
        val isEnableServiceNotificationPush = true

        // A missing orders channel or a null smsInteraction leaves SMS off.
        notifications.ordersChannel?.let { ordersChannel ->
            isEnableServiceNotificationSMS = ordersChannel.smsInteraction == true
        }

        // A null or empty email keeps email off.
        isEnableServiceNotificationEmail = !profile1.email.isNullOrEmpty()

        // copy keeps every other notification setting; only ordersChannel is replaced.
        val updatedProfileNotificationsOrder = notifications.copy(
            ordersChannel = ServiceNotificationChannel(
                isEnableServiceNotificationSMS,
                isEnableServiceNotificationEmail,
                isEnableServiceNotificationPush
            ),
        )
        ((updateUserInfo as UpdateUserInfoBase).updateUserInfoRepository as UpdateUserInfoRepositoryBase).updateUserInfoWithNotifications(
            profile1,
            updatedProfileNotificationsOrder
        )
    }
}
