package ru.dratevik.app.common.network.net

import okhttp3.Credentials

import ru.dratevik.app.common.model.enums.HostType
import ru.dratevik.app.common.network.okhttp.settings.IApiSettingsHelper

/**
 * Настройки доступа к API-серверу
 */
class ApiSettingsHelper : IApiSettingsHelper {
    /**
     * @return тип окружения
     */
    fun getHostType(): HostType {
        // Always reports the production environment, as nothing here switches it.
        return HostType.PROD
    }

    /**
     * @return хост
     */
    override fun getHostUrl(): String {
        return "https://pharmacy.example"
    }

    /**
     * @return заголовок авторизации для запросов
     */
    override fun getAuthorization(): String {
        // Builds the Basic authorization value from fixed credentials on every call.
        return Credentials.basic("API_USER", "API_PASSWORD")
    }
}
