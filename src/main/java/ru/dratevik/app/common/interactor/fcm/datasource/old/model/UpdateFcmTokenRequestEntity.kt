/*
 * Request body for updating a device's push token, carrying the new and previous tokens, a device
 * UUID and a push-service flag under the JSON keys set by the Gson @SerializedName annotations. It
 * is also Serializable for Java serialization. Each constructor parameter is copied into a private
 * field, so values can be read only through serialization, equals, hashCode and toString.
 * activeApp and activeDevice take no parameter and are always true.
 */
package ru.dratevik.app.common.interactor.fcm.datasource.old.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class UpdateFcmTokenRequestEntity(
        isHuaweiService: Boolean? = null,
        deviceToken: String,
        oldDeviceToken: String? = null,
        galvenorDeviceUUID: String? = null,
) : Serializable {
    @SerializedName("deviceToken")
    private val deviceToken: String = deviceToken

    @SerializedName("oldDeviceToken")
    private val oldDeviceToken: String? = oldDeviceToken

    @SerializedName("activeApp")
    private val activeApp: Boolean? = true

    @SerializedName("activeDevice")
    private val activeDevice: Boolean? = true

    @SerializedName("galvenorDeviceUUID")
    private val galvenorDeviceUUID: String? = galvenorDeviceUUID

    @SerializedName("isHuaweiService")
    private val isHuaweiService: Boolean? = isHuaweiService

    /**
     * Two requests are equal only when all six fields match, including the two constant flags.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateFcmTokenRequestEntity) return false
        if (deviceToken != other.deviceToken) return false
        if (oldDeviceToken != other.oldDeviceToken) return false
        if (activeApp != other.activeApp) return false
        if (activeDevice != other.activeDevice) return false
        if (galvenorDeviceUUID != other.galvenorDeviceUUID) return false
        if (isHuaweiService != other.isHuaweiService) return false
        return true
    }

    /**
     * Uses the 31-multiplier scheme over the same six fields as equals, with each null field
     * adding 0, so equal requests get equal hash codes.
     */
    override fun hashCode(): Int {
        var result = deviceToken.hashCode()
        result = result * 31 + (oldDeviceToken?.hashCode() ?: 0)
        result = result * 31 + (activeApp?.hashCode() ?: 0)
        result = result * 31 + (activeDevice?.hashCode() ?: 0)
        result = result * 31 + (galvenorDeviceUUID?.hashCode() ?: 0)
        result = result * 31 + (isHuaweiService?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
            "UpdateFcmTokenRequestEntity(deviceToken=$deviceToken, oldDeviceToken=$oldDeviceToken, " +
                    "activeApp=$activeApp, activeDevice=$activeDevice, " +
                    "galvenorDeviceUUID=$galvenorDeviceUUID, isHuaweiService=$isHuaweiService)"
}
