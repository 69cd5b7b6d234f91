/*
 * Maps the user profile to and from local storage. Most fields live in SharedPreferences through
 * the settings helper, while the in-process order count and the notification count live in
 * DataStore. getUserInfo reads the keys back into a ProfileData wrapped in RH.Success, and
 * saveSettingUserInfo writes the same keys, so renaming a key in one method means renaming it in
 * the other. clearUserSettings clears the user data and then empties the local basket.
 */
package ru.dratevik.app.other.profile.newProfile.interactor.userinfo

import ru.dratevik.app.common.storage.sharedpreferences.getBoolean
import ru.dratevik.app.common.storage.sharedpreferences.getString
import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.interactor.basketproduct.syncbasket.datasource.SyncBasketLocalSource
import ru.dratevik.app.common.interactor.basketproduct.syncbasket.datasource.SyncBasketLocalSourceBase
import ru.dratevik.app.common.model.enums.notification.ToggleType
import ru.dratevik.app.common.model.enums.notification.toToggleType
import ru.dratevik.app.common.model.enums.notification.TopicCode
import ru.dratevik.app.common.model.enums.notification.toTopicCode
import ru.dratevik.app.common.storage.datastore.DataStoreFacadeBase
import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacadeBase
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper

/**
 * Класс с методами для работы с данными пользователя в локальном источнике данных.
 * Отвечает за хранение информации о пользователе в SharedPreferences и DataStore.
 */
class UserInfoLocalSourceBase(

    /** Хелпер с настройками пользователя. */
    private val userSettingsHelper: IUserSettingsHelper,

    /** Локальный источник данных корзинки. */
    private val syncBasketLocalSource: SyncBasketLocalSource

) : UserInfoLocalSource {

    /**
     * Получает информацию о пользователе.
     */
    override suspend fun getUserInfo(): RH<ProfileData> {
        // The cast to the concrete helper exposes its raw stores; any other IUserSettingsHelper
        // implementation makes this throw ClassCastException.
        val helper = userSettingsHelper as UserSettingsHelper
        val lastName = helper.sharedPref.getString("user_surname")
        val firstName = helper.getUserName()
        // Read from DataStore rather than SharedPreferences, because saveSettingUserInfo writes
        // this count there.
        val newNotifications = (helper.dataStoreFacade as DataStoreFacadeBase).getInt("NOTIFICATION_COUNT")
        val middleName = helper.sharedPref.getString("user_patronymic")
        val birthDate = helper.sharedPref.getString("BIRTHDAY")
        val sharedPreferences = (helper.sharedPref as SharedPreferencesFacadeBase).sharedPref
        // Отсутствующее (отрицательное) значение баллов считается нулём
        val discountCardsCount = sharedPreferences.getInt("discount_points_count_user", -1).coerceAtLeast(0)
        // Unlike points, this is not clamped, so a missing key yields -1 in ProfileData.
        val favoritePharmacies = sharedPreferences.getInt("FAVOR_PHARMS_COUNT", -1)
        val orderInProcessCount = (helper.dataStoreFacade as DataStoreFacadeBase).getInt("ORDER_COUNT")
        // Also unclamped: an empty store reports -1 orders, not 0.
        val totalOrderCount = sharedPreferences.getInt("TOTAL_ORDER_COUNT", -1)
        val agentId = helper.getAgentId().toString()
        val isSubscribed = helper.sharedPref.getBoolean("is_subscribed")
        val userMail = helper.sharedPref.getString("user_email")

        // This method always returns Success, and topics comes back empty: saved topics are not
        // restored, and only their derived push toggle persists.
        return RH.Success(
            ProfileData(
                agentId = agentId,
                agentName = firstName,
                surname = lastName,
                surname1 = middleName,
                loginEMail = userMail,
                doSubscribe = isSubscribed,
                points = discountCardsCount,
                birth = birthDate,
                newNotifications = newNotifications,
                favorPharms = favoritePharmacies,
                orderInProcessCount = orderInProcessCount,
                totalOrderCount = totalOrderCount,
                topics = ArrayList(),
            )
        )
    }

    /**
     * Сохраняет информацию о пользователе.
     */
    override suspend fun saveSettingUserInfo(
        response: ProfileData,
    ) {
        val helper = userSettingsHelper as UserSettingsHelper
        val preferencesFacade = helper.sharedPref as SharedPreferencesFacadeBase
        val dataStoreFacade = helper.dataStoreFacade as DataStoreFacadeBase
        preferencesFacade.putString2("user_name", response.agentName)
        preferencesFacade.putString2("user_surname", response.surname)
        preferencesFacade.putString2("user_patronymic", response.surname1)
        preferencesFacade.putString2("BIRTHDAY", response.birth)
        // Stored unclamped; a negative value written here reads back as 0 through getUserInfo.
        preferencesFacade.putInt2("discount_points_count_user", response.points)
        // apply() updates memory at once and writes to disk asynchronously, so an immediate read
        // in this process already sees the value.
        preferencesFacade.sharedPref.edit().putInt("FAVOR_PHARMS_COUNT", response.favorPharms).apply()
        // This DataStore putInt takes the value first and the key second, the reverse of the
        // preference setters.
        dataStoreFacade.putInt(response.orderInProcessCount, "ORDER_COUNT")
        dataStoreFacade.putInt(response.newNotifications, "NOTIFICATION_COUNT")
        preferencesFacade.sharedPref.edit().putInt("TOTAL_ORDER_COUNT", response.totalOrderCount).apply()
        // Example: an ORDER topic whose PUSH type has active true gives true. No ORDER topic, no
        // PUSH type, or a null anywhere in the chain falls back to false.
        val toggle = response.topics.find { it.code?.toTopicCode() == TopicCode.ORDER }?.types
            ?.find { it.name.toToggleType() == ToggleType.PUSH }
            ?.active ?: false
        // Runs after every field write, so a missing toggle actively turns notifications off.
        helper.setNotificationsEnabled(toggle)
    }

    /**
     * Очищает данные пользователя и корзину в локальном источнике.
     */
    override suspend fun clearUserSettings() {
        (userSettingsHelper as UserSettingsHelper).clearUserData()
        (syncBasketLocalSource as SyncBasketLocalSourceBase).deleteAllItems()
    }
}
