/*
 * Holds one order as immutable nested data classes: the top record groups payment, delivery,
 * pickup pharmacy, line items and totals, each in its own nested class. As data classes they get
 * equality, copy and toString from their fields, and they keep no shared state and need no call
 * order.
 */
package ru.dratevik.app.fragment

import ru.dratevik.app.type.OrderStatusType
import ru.dratevik.app.type.OrderType
import ru.dratevik.app.type.PaymentMode
import ru.dratevik.app.type.PaymentType
import ru.dratevik.app.type.ReceiveType

/**
 * PaymentStatus and pharmacy may be null.
 */
data class MyOrder(
    val id: String,
    val type: OrderType,
    val paymentParams: PaymentParams,
    val paymentStatus: PaymentStatus?,
    val deliveryParams: DeliveryParams,
    val pharmacy: Pharmacy?,
    val items: List<Item>,
    val receiveType: ReceiveType,
    val total: Total,
    val canBeCancel: Boolean,
    val createDate: String,
    val receiveDate: String,
    val status: OrderStatusType
) {
    data class PaymentParams(
        val url: String,
        val token: String,
        val mode: PaymentMode,
        val type: PaymentType,
        val returnURL: String
    )

    /**
     * Shares its simple name with the PaymentStatus type in the type package, so the field spells
     * out the full package path to reach that type rather than this wrapper.
     */
    data class PaymentStatus(
        val status: ru.dratevik.app.type.PaymentStatus
    )

    data class DeliveryParams(
        val address: String,
        val comment: String,
        val dateText: String,
        val paymentMethod: PaymentType,
        val receiver: Receiver
    )

    data class Receiver(
        val name: String,
        val phone: String
    )

    data class Pharmacy(
        val name: String,
        val address: String,
        val id: String
    )

    data class Item(
        val __typename: String,
        val cartData: CartData
    )

    data class Total(
        val __typename: String,
        val totalCart: TotalCart
    )
}
