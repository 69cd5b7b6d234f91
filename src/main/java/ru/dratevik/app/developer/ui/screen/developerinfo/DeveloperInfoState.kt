/*
 * Holds the values shown on the developer screen. An empty string in any text field is displayed
 * as missing.
 */
package ru.dratevik.app.developer.ui.screen.developerinfo

import ru.dratevik.app.common.android.lib.service.ServiceType

data class DeveloperInfoState(
    val agentId: String,
    val serviceType: ServiceType,
    val fcmToken: String,
    val deviceUuid: String,
    val varioqubId: String,
    val accessToken: String,
    val refreshToken: String,
    val userAgent: String
) {
    companion object
}
