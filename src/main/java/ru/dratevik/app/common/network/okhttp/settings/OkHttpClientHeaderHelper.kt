package ru.dratevik.app.common.network.okhttp.settings

import java.util.LinkedHashMap

import ru.dratevik.app.common.network.common.useragent.UserAgentHolder
import ru.dratevik.app.common.storage.sharedpreferences.getString
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper

/**
 * Помощник, собирающий из различных источников набор заголовков для запросов
 */
class OkHttpClientHeaderHelper(
    val userSettingsHelper: UserSettingsHelper,
    val apiSettingsHelper: IApiSettingsHelper,
    val mutableUserAgentHolder: UserAgentHolder
): OkHttpClientHeader {

    /**
     * Получение набора заголовков для запросов
     */
    override fun getHeaders() : LinkedHashMap<String, String> {
        // linkedMapOf keeps insertion order, so the headers come out in the order they are put
        // here. The map is rebuilt on each call, so token and UUID changes show up in the next
        // request.
        return linkedMapOf<String, String>().apply {
            // Заголовок Authorization
            put(Authorization, apiSettingsHelper.getAuthorization())

            // Заголовок версии клиента
            put(ClientVersion, "2.48")

            // Заголовок платформы
            put(Platform, "android")
            
            // Заголовок экспериментов
            put(XExperiments, "ex_darkstore")

            // Заголовок UserAgent
            put(UserAgent, mutableUserAgentHolder.userAgent)

            // Заголовок Firebase Device Token
            val deviceToken = userSettingsHelper.getFcmToken()
            // The device token header is left out when the stored token is empty, so it is never
            // sent blank.
            if (deviceToken.isNotEmpty())
                put(XDeviceToken, deviceToken)

            // Same rule as the device token: an empty stored UUID leaves the header out.
            val deviceUuid = userSettingsHelper.sharedPref.getString("DEVICE_UUID")
            if (deviceUuid.isNotEmpty())
                put(XGalveNorDeviceUUID, deviceUuid)
        }
    }

    /**
     * The header names are private, so this class is the only place they are set.
     */
    companion object {
        // Заголовок Authorization
        private const val Authorization = "Authorization"

        // Заголовок версии клиента
        private const val ClientVersion = "Client-Version"

        // Заголовок платформы
        private const val Platform = "Platform"

        // Заголовок экспериментов
        private const val XExperiments = "X-Experiments"

        // Заголовок UserAgent
        private const val UserAgent = "User-Agent"

        // Заголовок Firebase Device Token
        private const val XDeviceToken = "X-Device-Token"

        // Заголовок Mind Box Device UUID
        private const val XGalveNorDeviceUUID = "X-GalvenorDeviceUUID"
    }
}
