/*
 * Holds a page of order history: a total count and a list of orders, each carrying its products
 * and delivery details. The nested order, product and delivery types implement Serializable so an
 * order can be put into a Bundle; the outer holder does not.
 */
package ru.dratevik.app.common.interactor.orderhistory.common.model

import java.io.Serializable
import ru.dratevik.app.common.model.enums.PaymentMethod

/**
 * The order history model the screens share, built from the REST answer (mapOrderHistory) or from
 * the GraphQL order (toOrderHistory); it travels in navigation arguments.
 */
class OrdersHistoryData(val total: Int = 0, val items: List<OrdersHistoryData.OrderHistory> = emptyList()) {

    /**
     * Whether the order is brought to an address or collected; OrderHistory requires this value,
     * unlike most of its fields.
     */
    enum class DeliveryType {
        DELIVERY,
        PICKUP,
    }

    /**
     * Only isPaid, thisDeliveryType and statusColor are non-null; every other field is nullable or
     * defaulted, so readers must handle missing values.
     */
    data class OrderHistory(
        val orderId: String?,
        val total: Double?,
        val isPaid: Boolean,
        val status: Int? = null,
        val date: String?,
        val pharmId: String?,
        val thisDeliveryType: DeliveryType,
        val orderItems: List<OrderProduct>?,
        val pharmacyName: String?,
        val pharmacyAddress: String?,
        val deliveryParams: DeliveryParams?,
        val discount: Double?,
        val points: Int?,
        val partnerId: Int? = null,
        val isCancelationAvailable: Boolean?,
        val isRepeatAvailable: Boolean?,
        val paymentMethod: PaymentMethod?,
        val paymentMethodName: String? = null,
        val sourcePayment: String? = null,
        val discountPoints: Int? = null,
        val statusText: String?,
        val statusColor: OrderStatusColorsType,
        val isReadyToPickUp: Boolean?,
        val infoText: String?,
        val drugstoreDeliveryDateText: String?,
        val isViewed: Boolean? = null,
        val paymentExpirationDate: String? = null,
        val metroList: List<String>? = null,
        val totalItems: Int? = null,
    ) : Serializable

    /**
     * Every field is nullable; a line keeps both total and unit prices, each with its old value.
     */
    data class OrderProduct(
        val xmlId: String?,
        val name: String?,
        val newCode: String?,
        val recipe: Boolean?,
        val totalPrice: Double?,
        val totalPriceOld: Double?,
        val price: Double?,
        val priceOld: Double?,
        val pictureSrc: String?,
        val quantity: Int?,
        val newRecipe: Boolean?,
        val priceTypeId: Int?,
    ) : Serializable

    /**
     * Coordinates are kept as strings, so callers must parse them before using them as numbers.
     */
    data class DeliveryParams(
        val address: String?,
        val comment: String?,
        val recipientName: String?,
        val deliveryPrice: Double?,
        val gpsLat: String?,
        val gpsLong: String?,
    ) : Serializable
}
