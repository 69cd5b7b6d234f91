/*
 * Builds a new ordered header map for each GraphQL request from stored settings, the user agent
 * holder and the feature set. Authorization, Client-Version, X-Platform, X-Experiments and
 * User-Agent are always set. The device token and device UUID headers are added only when their
 * stored values are non-empty. For X-Experiments, features that are enabled and have a non-empty
 * description are deduplicated and comma-joined. For example, two enabled features both described
 * as x, plus a disabled feature y, give "x".
 */
package ru.dratevik.app.common.network.okhttpgraph.settings

import ru.dratevik.app.common.network.common.useragent.MutableUserAgentHolderImpl
import ru.dratevik.app.common.network.common.useragent.UserAgentHolder
import ru.dratevik.app.common.network.okhttp.settings.IApiSettingsHelper
import ru.dratevik.app.common.storage.sharedpreferences.getString
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper

class OkHttpClientGraphHeaderBase(
    val apiSettingsHelper: IApiSettingsHelper,
    val userSettingsHelper: IUserSettingsHelper,
    val mutableUserAgentHolder: UserAgentHolder,
    val experimentsHeader: ExperimentsHeader,
) : OkHttpClientGraphHeader {

    override fun buildHeaders(): LinkedHashMap<String, String> {
        val headers = linkedMapOf<String, String>()
        // The helpers must be UserSettingsHelper, ExperimentsHeaderImpl and
        // MutableUserAgentHolderImpl; with any other implementation these casts throw
        // ClassCastException.
        val settings = userSettingsHelper as UserSettingsHelper

        // Authorization
        val token = settings.sharedPref.getString("ACCESS_TOKEN")
        // A stored access token takes priority. Without one, the value from apiSettingsHelper is
        // used as is, with no Bearer prefix.
        if (token.isNotEmpty()) {
            headers["Authorization"] = "Bearer $token"
        } else {
            headers["Authorization"] = apiSettingsHelper.getAuthorization()
        }

        // Client-Version
        headers["Client-Version"] = "2.48"

        // X-Platform
        headers["X-Platform"] = "android"

        // X-Experiments — список описаний включенных фич
        headers["X-Experiments"] = (experimentsHeader as ExperimentsHeaderImpl).features
            .filterTo(ArrayList()) { it.isEnabled && it.description.isNotEmpty() }
            .map { it.description }
            .toSet()
            .joinToString(",")

        // User-Agent
        mutableUserAgentHolder as MutableUserAgentHolderImpl
        // The holder is read on every call, so a changed user agent appears in the next request.
        headers["User-Agent"] = mutableUserAgentHolder.userAgent

        // X-Device-Token (FCM)
        val fcmToken = settings.getFcmToken()
        if (fcmToken.isNotEmpty()) {
            headers["X-Device-Token"] = fcmToken
        }

        // X-GalvenorDeviceUUID
        val deviceUuid = settings.sharedPref.getString("DEVICE_UUID")
        if (deviceUuid.isNotEmpty()) {
            headers["X-GalvenorDeviceUUID"] = deviceUuid
        }
        return headers
    }
}
