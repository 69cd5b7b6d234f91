/*
 * Saves a registration by building a UserData that sets only name and email, leaving every other
 * field null, and passing it to the repository together with a Notifications object. That object
 * gets three ServiceNotificationChannel arguments built from the same three flags, so each of them
 * carries identical SMS, e-mail and push values. The whole call is one suspending repository call,
 * and any exception it raises reaches the caller unchanged.
 */
package ru.dratevik.app.common.interactor.userinfo.updateregister

import ru.dratevik.app.common.interactor.userinfo.Notifications
import ru.dratevik.app.common.interactor.userinfo.ServiceNotificationChannel
import ru.dratevik.app.common.interactor.userinfo.update.UpdateUserInfoRepository
import ru.dratevik.app.common.interactor.userinfo.update.datasource.UpdateUserInfoRepositoryBase
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.UserData

/**
 * The injected repository must be an UpdateUserInfoRepositoryBase, since updateRegistration casts
 * to it to reach updateUserInfoWithNotifications; any other implementation makes the cast throw
 * ClassCastException.
 */
class UpdateRegistrationBase(
    private val updateUserInfoRepository: UpdateUserInfoRepository
) : UpdateRegistration {
    /**
     * Each topic's channels follow the screen's boxes: e-mail, SMS and push.
     */
    override suspend fun updateRegistration(
        name: String,
        email: String,
        emailSubscription: Boolean,
        smsSubscription: Boolean,
        pushSubscription: Boolean,
    ) {
        (updateUserInfoRepository as UpdateUserInfoRepositoryBase).updateUserInfoWithNotifications(
            userInfo = UserData(
                surname = null,
                name = name,
                patronymic = null,
                sex = null,
                birthDay = null,
                phone = null,
                email = email,
                emailVerified = null
            ),
            notifications = Notifications(
                ServiceNotificationChannel(
                    smsInteraction = smsSubscription,
                    emailInteraction = emailSubscription,
                    pushInteraction = pushSubscription
                ),
                ServiceNotificationChannel(
                    smsInteraction = smsSubscription,
                    emailInteraction = emailSubscription,
                    pushInteraction = pushSubscription
                ),
                ServiceNotificationChannel(
                    smsInteraction = smsSubscription,
                    emailInteraction = emailSubscription,
                    pushInteraction = pushSubscription
                )
            )
        )
    }
}
