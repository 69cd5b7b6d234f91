/*
 * Picks the push transport for Galvenor. Huawei Mobile Services are checked first, so a device
 * with both HMS and Google services gets only the Huawei service. A Google-only device gets the
 * Firebase service, and a device with neither gets an empty list.
 */
package ru.dratevik.app.common.android.lib.pushnotifications.galvenor

import cloud.galvenor.galvenor_firebase.GalvenorFirebase
import cloud.galvenor.galvenor_huawei.GalvenorHuawei
import cloud.galvenor.mobile_sdk.pushes.GalvenorPushService
import ru.dratevik.app.common.android.lib.service.GmsAvailabilityChecker
import ru.dratevik.app.common.android.lib.service.HmsAvailabilityChecker

class GalvenorHuaweiPushServiceFactory(
    private val hmsAvailabilityChecker: HmsAvailabilityChecker,
    private val gmsAvailabilityChecker: GmsAvailabilityChecker
) {

    fun getPushServices(): ArrayList<GalvenorPushService> {
        return when {
            hmsAvailabilityChecker.isAvailable() -> arrayListOf(GalvenorHuawei)
            gmsAvailabilityChecker.isAvailable() -> arrayListOf(GalvenorFirebase)
            else -> arrayListOf()
        }
    }
}
