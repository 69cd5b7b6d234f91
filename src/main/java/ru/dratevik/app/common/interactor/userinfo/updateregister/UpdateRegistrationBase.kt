package ru.dratevik.app.common.interactor.userinfo.updateregister

import ru.dratevik.app.common.interactor.userinfo.Notifications
import ru.dratevik.app.common.interactor.userinfo.ServiceNotificationChannel
import ru.dratevik.app.common.interactor.userinfo.update.UpdateUserInfoRepository
import ru.dratevik.app.common.interactor.userinfo.update.datasource.UpdateUserInfoRepositoryBase
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.UserData

/**
 * Requires updateUserInfoRepository to be an UpdateUserInfoRepositoryBase, because the call goes
 * through a cast.
 */
class UpdateRegistrationBase(
    private val updateUserInfoRepository: UpdateUserInfoRepository
) : UpdateRegistration {
    /**
     * The first two channels follow statusNotification and the third follows promoNotification.
     * SMS is on only when smsNotification and that channel's flag are both true: sms=true,
     * status=false turns SMS off for the first two channels.
     */
    override suspend fun updateRegistration(
        phone: String,
        surname: String,
        promoNotification: Boolean,
        statusNotification: Boolean,
        smsNotification: Boolean,
    ) {
        (updateUserInfoRepository as UpdateUserInfoRepositoryBase).updateUserInfoWithNotifications(
            userInfo = UserData(
                surname = surname,
                name = "",
                patronymic = null,
                sex = null,
                birthDay = null,
                phone = phone,
                email = null,
                emailVerified = null
            ),
            notifications = Notifications(
                ServiceNotificationChannel(
                    smsInteraction = smsNotification && statusNotification,
                    emailInteraction = statusNotification,
                    pushInteraction = statusNotification
                ),
                ServiceNotificationChannel(
                    smsInteraction = smsNotification && statusNotification,
                    emailInteraction = statusNotification,
                    pushInteraction = statusNotification
                ),
                ServiceNotificationChannel(
                    smsInteraction = smsNotification && promoNotification,
                    emailInteraction = promoNotification,
                    pushInteraction = promoNotification
                )
            )
        )
    }
}
