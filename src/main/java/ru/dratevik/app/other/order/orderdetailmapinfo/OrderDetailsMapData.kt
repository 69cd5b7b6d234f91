/*
 * Parcelable bundle of pharmacy details, delivery text and coordinates for the order map info
 * screen; @Parcelize generates its parceling code.
 */
package ru.dratevik.app.other.order.orderdetailmapinfo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.dratevik.app.common.network.graph.PharmacyDetailsData

@Parcelize
data class OrderDetailsMapData(
    val pharmacyDetailsData: PharmacyDetailsData?,
    val deliveryInfo: String?,
    val singleCoordinates: SingleCoordinates
) : Parcelable
