/*
 * Gson models for the order history response: the outer entity extends BaseResponseEntity typed
 * with OrdersHistoryData, which holds a list of Order objects, and each Order nests a date
 * wrapper, pharmacy info, delivery parameters and product lines. The classes only hold data, with
 * no parsing, checks or conversion, so any formatting or mapping of these values happens in the
 * code that reads them. Every class is Serializable, so a whole Order tree can be passed through
 * Java serialization as long as the nested field types allow it.
 */
package ru.dratevik.app.common.interactor.orderhistory.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import ru.dratevik.app.common.model.GalveNorNameplates
import ru.dratevik.app.common.model.enums.PaymentMethod
import ru.dratevik.app.common.network.okhttp.datasource.module.BaseResponseEntity

/**
 * The empty constructor adds no fields of its own; the payload type is set only through the
 * generic argument to BaseResponseEntity.
 */
class OrdersHistoryResponseEntity(
) : BaseResponseEntity<OrdersHistoryResponseEntity.OrdersHistoryData>() {

    /**
     * Because every parameter has a default, Kotlin also generates a no-argument constructor; when
     * Gson uses it, a response without an "orders" key leaves the empty mutable list in place
     * instead of null.
     */
    data class OrdersHistoryData(
            @SerializedName("orders") val orders: MutableList<Order> = mutableListOf()
    ) : Serializable

    /**
     * Every field is nullable and defaults to null, so a key missing from the JSON stays null and
     * callers must handle each value as optional. The status code and its display text and colour
     * arrive as separate keys, and nothing here derives one from another.
     */
    data class Order(
            @SerializedName("orderId") val orderId: String? = null,
            @SerializedName("total") val total: Double? = null,
            @SerializedName("status") val status: Int? = null,
            @SerializedName("orderInsertDate") val orderInsertDate: OrderDate? = null,
            @SerializedName("pharmId") val pharmId: String? = null,
            @SerializedName("deliveryType") val deliveryType: String? = null,
            @SerializedName("orderItems") val orderItems: List<ProductInHistoryOrder>? = null,
            @SerializedName("pharmacyInfo") val pharmacyInfo: PharmacyInfo? = null,
            @SerializedName("deliveryParams") val deliveryParams: DeliveryParams? = null,
            @SerializedName("discount") val discount: Double? = null,
            @SerializedName("points") val points: Int? = null,
            @SerializedName("partnerId") val partnerId: Int? = null,
            @SerializedName("isCancelationAvailable") val isCancelationAvailable: Boolean? = null,
            @SerializedName("isRepeatAvailable") val isRepeatAvailable: Boolean? = null,
            @SerializedName("paymentMethod") val paymentMethod: PaymentMethod? = null,
            @SerializedName("paymentMethodName") val paymentMethodName: String? = null,
            @SerializedName("sourcePayment") val sourcePayment: String? = null,
            @SerializedName("isOrderPaid") val isOrderPaid: Boolean? = null,
            @SerializedName("discountPoints") val discountPoints: Int? = null,
            @SerializedName("statusText") val statusText: String? = null,
            @SerializedName("statusColor") val statusColor: String? = null,
            @SerializedName("isReadyToPickUp") val isReadyToPickUp: Boolean? = null,
            @SerializedName("infoText") val infoText: String? = null,
            @SerializedName("drugstoreDeliveryDateText") val drugstoreDeliveryDateText: String? = null,
            @SerializedName("isViewed") val isViewed: Boolean? = null,
            @SerializedName("paymentExpirationDate") val paymentExpirationDate: String? = null,
            @SerializedName("metroList") val metroList: List<String>? = null
    ) : Serializable

    /**
     * The insert date arrives as an object with a single "date" string, so reading it needs
     * orderInsertDate?.date; the string is kept exactly as sent.
     */
    data class OrderDate(
            @SerializedName("date") val date: String? = null
    ) : Serializable

    /**
     * Holds only a name and an address; the pharmacy id is stored on Order itself as pharmId.
     */
    data class PharmacyInfo(
            @SerializedName("name") val name: String? = null,
            @SerializedName("address") val address: String? = null
    ) : Serializable

    /**
     * Coordinates come as two separate key pairs, gpsLat and gpsLong as strings and latitude and
     * longitude as doubles; each is mapped from its own key, and neither pair is computed from the
     * other.
     */
    data class DeliveryParams(
            @SerializedName("recipientName") val recipientName: String? = null,
            @SerializedName("recipientPhone") val recipientPhone: String? = null,
            @SerializedName("address") val address: String? = null,
            @SerializedName("city") val city: String? = null,
            @SerializedName("comment") val comment: String? = null,
            @SerializedName("deliveryPrice") val deliveryPrice: Double? = null,
            @SerializedName("gpsLat") val gpsLat: String? = null,
            @SerializedName("gpsLong") val gpsLong: String? = null,
            @SerializedName("latitude") val latitude: Double? = null,
            @SerializedName("longitude") val longitude: Double? = null
    ) : Serializable

    /**
     * One product line of an order, holding its prices with their old values, quantity limits,
     * per-channel availability flags and display texts. All fields are nullable with null defaults
     * like Order, so a line with only "name" set still deserializes, and each flag such as
     * isOutOfStock or isChecked reads as null, not false, when absent.
     */
    data class ProductInHistoryOrder(
            @SerializedName("xmlId") val xmlId: String? = null,
            @SerializedName("name") val name: String? = null,
            @SerializedName("newCode") val newCode: String? = null,
            @SerializedName("mnn") val mnn: String? = null,
            @SerializedName("recipe") val recipe: Boolean? = null,
            @SerializedName("totalPrice") val totalPrice: Double? = null,
            @SerializedName("totalPriceOld") val totalPriceOld: Double? = null,
            @SerializedName("price") val price: Double? = null,
            @SerializedName("priceOld") val priceOld: Double? = null,
            @SerializedName("pictureSrc") val pictureSrc: String? = null,
            @SerializedName("quantity") val quantity: Int? = null,
            @SerializedName("maxQuantity") val maxQuantity: Int? = null,
            @SerializedName("outOfPriceCvp") val outOfPriceCvp: Boolean? = null,
            @SerializedName("recipe403") val recipe403: Boolean? = null,
            @SerializedName("priceTypeId") val priceTypeId: Int? = null,
            @SerializedName("quantityText") val quantityText: String? = null,
            @SerializedName("errorCode") val errorCode: String? = null,
            @SerializedName("pickupMinDate") val pickupMinDate: String? = null,
            @SerializedName("isOutOfStock") val isOutOfStock: Boolean? = null,
            @SerializedName("hasOnlyBookingPrices") val hasOnlyBookingPrices: Boolean? = null,
            @SerializedName("needPrefix") val needPrefix: Boolean? = null,
            @SerializedName("isAvailablePickup") val isAvailablePickup: Boolean? = null,
            @SerializedName("isPickupIsToday") val isPickupIsToday: Boolean? = null,
            @SerializedName("pickupText") val pickupText: String? = null,
            @SerializedName("isAvailableBooking") val isAvailableBooking: Boolean? = null,
            @SerializedName("bookingText") val bookingText: String? = null,
            @SerializedName("isAvailableCourier") val isAvailableCourier: Boolean? = null,
            @SerializedName("isCourierIsToday") val isCourierIsToday: Boolean? = null,
            @SerializedName("courierText") val courierText: String? = null,
            @SerializedName("isChecked") val isChecked: Boolean? = null,
            @SerializedName("unavailableMessage") val unavailableMessage: String? = null,
            @SerializedName("galvenorNameplates") val galvenorNameplates: List<GalveNorNameplates>? = null,

            @SerializedName("categoryNameNew") val categoryNameNew: String? = null,
            @SerializedName("dateExpired") val dateExpired: String? = null,
            @SerializedName("isBundle") val isBundle: Boolean? = null
    ) : Serializable

}
