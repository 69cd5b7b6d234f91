package ru.dratevik.app.common.network.okhttp.settings

/**
 * getAuthorization is called on every getHeaders call, and its value is sent unchanged.
 */
interface IApiSettingsHelper {

    /**
     * Получение значения заголовка Authorization
     */
    fun getAuthorization() : String

    /**
     * Получение URL хоста
     */
    fun getHostUrl() : String

}
