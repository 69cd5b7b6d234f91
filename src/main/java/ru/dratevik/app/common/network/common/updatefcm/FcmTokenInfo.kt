/*
 * Pairs a push token with the service, GMS or HMS, that issued it.
 */
package ru.dratevik.app.common.network.common.updatefcm

import ru.dratevik.app.common.android.lib.service.ServiceType

data class FcmTokenInfo(
    val token: String,
    val type: ServiceType
)
