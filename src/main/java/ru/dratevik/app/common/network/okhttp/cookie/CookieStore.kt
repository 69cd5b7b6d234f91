package ru.dratevik.app.common.network.okhttp.cookie

import java.net.CookieManager

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.JavaNetCookieJar

import ru.dratevik.app.common.network.okhttp.settings.IApiSettingsHelper
import ru.dratevik.app.common.storage.sharedpreferences.getString
import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacadeBase
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper

/**
 * Persistence cookieStore
 */
class CookieStore constructor(
     private val userSettingsHelper: IUserSettingsHelper,
     apiSettingsHelper: IApiSettingsHelper,
     val cookieManager: CookieManager) : CookieJar {
    /**
     * The API server's host, the only one that gets the token cookies.
     */
    private val apiHost = apiSettingsHelper.getHostUrl().toHttpUrl().host

    /**
     * Cookies other than the two token cookies are delegated to this jar, backed by the injected
     * CookieManager.
     */
    private val javaCookieJar = JavaNetCookieJar(cookieManager)

    /**
     * Save from response. Token cookies are stored in user settings, the rest in the cookie manager
     * @param url     httpUrl
     * @param cookies cookies
     */
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {

        // Token cookies are moved into preferences and mapped to null, so the jar never stores
        // them.
        val cookiesFilter = cookies.mapNotNull { cookie ->
            when(cookie.name) {
                "zc_refresh_token" -> {
                     // Сохранение refreshToken ответа cookie
                    val token = cookie.value
                    // A value of three characters or fewer is ignored, and any previously stored
                    // token is kept.
                    if (!token.isNullOrEmpty() && token.length > 3) {
                        ((userSettingsHelper as UserSettingsHelper).sharedPref as SharedPreferencesFacadeBase)
                            .putString2("REFRESH_TOKEN", cookie.value)
                    }
                    null // cookie удаляем
                }
                "zc_access_token" -> {
                     // Сохранение accessToken из cookies
                    val token = cookie.value
                    // Same length rule as the refresh token: three characters or fewer leaves the
                    // stored value untouched.
                    if (!token.isNullOrEmpty() && token.length > 3) {
                        ((userSettingsHelper as UserSettingsHelper).sharedPref as SharedPreferencesFacadeBase)
                            .putString2("ACCESS_TOKEN", cookie.value)
                    }
                    null // cookie удаляем
                }
                else -> cookie
            }
        }

        // остальные cookie сохраняем как есть
        javaCookieJar.saveFromResponse(url, cookiesFilter)
    }

    /**
     * Loads cookies for request
     * @param url httpUrl
     * @return cookies
     */
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val host = url.host

        // Собираем куки из системы
        val cookies = javaCookieJar.loadForRequest(url)
        val lst = mutableListOf<Cookie?>()

        // Добавляем куки токенов
        val settings = userSettingsHelper as UserSettingsHelper
        val accessToken = settings.sharedPref.getString("ACCESS_TOKEN")
        val refreshToken = settings.sharedPref.getString("REFRESH_TOKEN")
        // Token cookies are sent only to the API host and only when both tokens are stored; if either
        // is empty, neither is added.
        if(accessToken.isNotEmpty() && refreshToken.isNotEmpty() && host == apiHost) {
            lst.add(
                Cookie.Builder()
                    .domain(host)
                    .name("zc_refresh_token")
                    .value(refreshToken)
                    .build())

            lst.add(
                Cookie.Builder()
                    .domain(host)
                    .name("zc_access_token")
                    .value(accessToken)
                    .build())
        }

        // возвращаем итоговое собрание
        return cookies + lst.filterNotNull()
    }
}
