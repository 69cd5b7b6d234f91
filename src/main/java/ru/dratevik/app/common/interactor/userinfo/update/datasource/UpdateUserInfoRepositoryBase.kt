/*
 * Sends user profile and notification setting changes to the server through three lazily obtained
 * remote sources, then stores each server response in the profile cache. Every method turns its
 * domain input into an UpdateProfile mutation input, where an Optional.Absent field is left out of
 * the request and Optional.Present is sent. Two of the sources take that input through their
 * updateProfile property, so it must be assigned before execute is called. A failed request throws
 * from getOrThrow before the cache is written, so the cache only receives successful responses.
 */
package ru.dratevik.app.common.interactor.userinfo.update.datasource

import com.apollographql.apollo3.api.Optional
import dagger.Lazy
import ru.dratevik.app.UpdateProfileMutation
import ru.dratevik.app.common.interactor.userinfo.Notifications
import ru.dratevik.app.common.interactor.userinfo.update.UpdateUserInfoRepository
import ru.dratevik.app.common.storage.cache.profilecache.ProfileCacheBase
import ru.dratevik.app.common.storage.cache.profilecache.ProfileCacheWriter
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.Profile
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.Sex
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.UserData
import ru.dratevik.app.type.Gender
import ru.dratevik.app.type.NotificationsInput
import ru.dratevik.app.type.UpdateProfile

class UpdateUserInfoRepositoryBase(
    val oldUpdateUserInfoRemoteSource: Lazy<OldUpdateUserInfoRemoteSource>,
    val updateUserInfoRemoteSource: Lazy<UpdateUserInfoRemoteSource>,
    val updateNotificationProfileRemoteSource: Lazy<UpdateNotificationProfileRemoteSource>,
    val profileCacheWriter: ProfileCacheWriter
) : UpdateUserInfoRepository {

    /**
     * Sends only profile fields, with notifications Absent, so this request carries no
     * notification settings; it returns the userData part of the response.
     */
    override suspend fun updateUserInfo(
        userInfo: UserData?,
    ): UserData? {

        val source = updateUserInfoRemoteSource.get() as UpdateUserInfoRemoteSourceImpl

        val email = userInfo?.email
        // An empty email is not sent
        val emailInput = if (email != null && email != "") Optional.Present(email) else Optional.Absent
        // Only MALE and FEMALE map to a server Gender. UNKNOWN and a null sex both give null,
        // which presentIfNotNull turns into Absent, so the gender is not sent.
        val gender = when (userInfo?.sex) {
            null -> null
            Sex.MALE -> Gender.male
            Sex.FEMALE -> Gender.female
            Sex.UNKNOWN -> null
        }
        val profileInput = UpdateProfile(
            email = emailInput,
            name = Optional.presentIfNotNull(userInfo?.name),
            surname = Optional.presentIfNotNull(userInfo?.surname),
            patronymic = Optional.presentIfNotNull(userInfo?.patronymic),
            gender = Optional.presentIfNotNull(gender),
            birthday = Optional.presentIfNotNull(userInfo?.birthDay),
            notifications = Optional.Absent
        )

        // This source takes the mutation as an argument rather than through an updateProfile
        // property.
        val data = source.execute(UpdateProfileMutation(profileInput)).getOrThrow()

        (profileCacheWriter as ProfileCacheBase).write(data)

        return data.userData
    }

    override suspend fun updateUserInfoWithNotifications(
        userInfo: UserData?,
        notifications: Notifications?
    ): Profile {

        // dagger Lazy creates the source on the first get and returns that same instance
        // afterwards, so the updateProfile assigned below stays on it between calls.
        val source = oldUpdateUserInfoRemoteSource.get() as OldUpdateUserInfoRemoteSourceBase

        val email = userInfo?.email
        // An empty email is not sent
        val emailInput = if (email != null && email != "") Optional.Present(email) else Optional.Absent
        val gender = when (userInfo?.sex) {
            null -> null
            Sex.MALE -> Gender.male
            Sex.FEMALE -> Gender.female
            Sex.UNKNOWN -> null
        }
        // A null notifications argument gives null here and is sent as Absent. Inside it, each
        // null channel is also Absent, so only the channels that were given are sent.
        val notificationsInput = notifications?.let {
            NotificationsInput(
                Optional.presentIfNotNull(it.adsServiceChannel?.let { channel -> with(OldUpdateUserInfoRemoteSourceBase) { channel.toNotifyInput() } }),
                Optional.presentIfNotNull(it.personalOffersChannel?.let { channel -> with(OldUpdateUserInfoRemoteSourceBase) { channel.toNotifyInput() } }),
                Optional.presentIfNotNull(it.ordersChannel?.let { channel -> with(OldUpdateUserInfoRemoteSourceBase) { channel.toNotifyInput() } })
            )
        }
        source.updateProfile = UpdateProfile(
            email = emailInput,
            name = Optional.presentIfNotNull(userInfo?.name),
            surname = Optional.presentIfNotNull(userInfo?.surname),
            patronymic = Optional.presentIfNotNull(userInfo?.patronymic),
            gender = Optional.presentIfNotNull(gender),
            birthday = Optional.presentIfNotNull(userInfo?.birthDay),
            notifications = Optional.presentIfNotNull(notificationsInput)
        )

        // Returns the whole Profile from the response after it has been cached.
        val data = source.execute().getOrThrow()

        (profileCacheWriter as ProfileCacheBase).write(data)

        return data
    }

    override suspend fun updateNotifications(notifications: Notifications): Notifications? {
        val source = updateNotificationProfileRemoteSource.get() as UpdateNotificationProfileRemoteSourceImpl

        val notificationsInput = NotificationsInput(
            Optional.presentIfNotNull(notifications.adsServiceChannel?.let { with(UpdateNotificationProfileRemoteSourceImpl) { it.toNotifyInput() } }),
            Optional.presentIfNotNull(notifications.personalOffersChannel?.let { with(UpdateNotificationProfileRemoteSourceImpl) { it.toNotifyInput() } }),
            Optional.presentIfNotNull(notifications.ordersChannel?.let { with(UpdateNotificationProfileRemoteSourceImpl) { it.toNotifyInput() } })
        )
        // The six positional Absent arguments leave every profile field out, so only notification
        // settings are sent. notificationsInput is never null here, so it is always Present.
        source.updateProfile = UpdateProfile(
            Optional.Absent,
            Optional.Absent,
            Optional.Absent,
            Optional.Absent,
            Optional.Absent,
            Optional.Absent,
            notifications = Optional.presentIfNotNull(notificationsInput)
        )

        val data = source.execute().getOrThrow()

        (profileCacheWriter as ProfileCacheBase).write(data)

        // Returns just the notifications part of the cached response.
        return data.notifications
    }
}
