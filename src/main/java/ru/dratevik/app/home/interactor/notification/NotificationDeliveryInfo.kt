/*
 * Parcelable delivery variants for an order notification: pickup by pharmacy id, or courier with
 * an address, comment and coordinates that may each be null.
 */
package ru.dratevik.app.home.interactor.notification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.dratevik.app.common.android.framework.location.Coordinates

sealed interface NotificationDeliveryInfo : Parcelable {

    @Parcelize
    data class Pickup(val pharmacyId: String) : NotificationDeliveryInfo

    @Parcelize
    data class Courier(
        val address: String?,
        val comment: String?,
        val coordinates: Coordinates?,
    ) : NotificationDeliveryInfo
}
