/*
 * Describes the JSON reply for order notifications, read by Gson through the @SerializedName keys.
 * The base response type is parameterised with the nested Data, whose nullable list holds
 * NotificationOrder items. Each order may carry DeliveryInfo, which may in turn carry Coordinates.
 * Every field is nullable, so a key absent from the JSON is left null instead of failing the
 * parse.
 */
package ru.dratevik.app.common.interactor.notification.order.module

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import ru.dratevik.app.common.network.okhttp.datasource.module.BaseResponseEntity

class NotificationOrderResponseEntity : BaseResponseEntity<NotificationOrderResponseEntity.Data>(), Serializable {
    class Data(
            @SerializedName("notifications")
            val notifications: List<NotificationOrder>? = null
    ) : Serializable

    data class NotificationOrder(
        @SerializedName("orderId")
        val orderId: String?,
        @SerializedName("partnerId")
        val partnerId: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("body")
        val body: String?,
        @SerializedName("pharmacyId")
        val pharmacyId: String?,
        @SerializedName("deliveryInfo")
        val deliveryInfo: DeliveryInfo?,
    ) : Serializable {
        /**
         * An empty companion object gives a place to declare extension functions called on
         * NotificationOrder itself.
         */
        companion object
    }

    data class DeliveryInfo(
        @SerializedName("address")
        val address: String?,
        @SerializedName("comment")
        val comment: String?,
        @SerializedName("coordinates")
        val coordinates: Coordinates?,
    ) : Serializable

    /**
     * Latitude and longitude are kept as strings, so they need parsing before any numeric use.
     */
    data class Coordinates(
        @SerializedName("latitude")
        val latitude: String?,
        @SerializedName("longitude")
        val longitude: String?,
    ) : Serializable
}
