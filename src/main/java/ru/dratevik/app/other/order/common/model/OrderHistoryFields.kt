package ru.dratevik.app.other.order.common.model

import ru.dratevik.app.common.interactor.orderhistory.common.model.OrderStatusColorsType
import ru.dratevik.app.common.interactor.orderhistory.common.model.OrdersHistoryData
import ru.dratevik.app.common.interactor.orderhistory.common.model.OrdersHistoryData.OrderHistory
import ru.dratevik.app.common.interactor.orderhistory.common.model.OrdersHistoryData.OrderProduct

/**
 * The order screens (history list, details) read the shared order model under these names; each
 * one is the OrdersHistoryData field that holds the value (see mapOrderHistory / toOrderHistory).
 */
val OrderHistory.deliveryType: OrdersHistoryData.DeliveryType get() = thisDeliveryType

fun OrdersHistoryData.DeliveryType.isPickup(): Boolean = this == OrdersHistoryData.DeliveryType.PICKUP

/** Address of the pickup pharmacy (courier orders use deliveryParams.address). */
val OrderHistory.deliveryAddress: String? get() = pharmacyAddress

val OrderHistory.statusId: Int? get() = status

val OrderHistory.statusColorsType: OrderStatusColorsType get() = statusColor

val OrderHistory.colorType: OrderStatusColorsType get() = statusColor

val OrderHistory.comment: String? get() = deliveryParams?.comment

val OrderHistory.insertDate: String? get() = date

val OrderHistory.products: List<OrderProduct>? get() = orderItems

/** The pickup pharmacy the order waits in. */
val OrderHistory.deliveryPoints: List<String>? get() = listOfNotNull(pharmacyName)

val OrderHistory.paymentSystemName: String? get() = paymentMethodName

val OrderHistory.discountPrice: Double? get() = discount

/** Points paid with (one point = one rouble). */
val OrderHistory.bonusPrice: Double? get() = discountPoints?.toDouble()

val OrderHistory.bonusPoints: Int? get() = discountPoints

val OrderHistory.totalAmount: Double? get() = total

val OrderHistory.productsPrice: Double? get() = total

val OrderHistory.isRepeatable: Boolean? get() = isRepeatAvailable

/** Public id of the payment (the partner's order id). */
val OrderHistory.repeatPayId: Int? get() = partnerId

val OrderHistory.pharmacyId: String? get() = pharmId

val OrderHistory.pickupPointId: String? get() = pharmId

val OrdersHistoryData.DeliveryParams.deliveryCost: Double? get() = deliveryPrice

val OrderProduct.id: String get() = xmlId.orEmpty()

val OrderProduct.discountedPrice: Double? get() = price

val OrderProduct.regularPrice: Double? get() = priceOld

val OrdersHistoryData.DeliveryParams.latitude: String? get() = gpsLat

val OrdersHistoryData.DeliveryParams.longitude: String? get() = gpsLong

/** The shared model keeps the building inside address. */
val OrdersHistoryData.DeliveryParams.building: String? get() = null

val OrderHistory.paymentMethodText: String? get() = paymentMethodName

val OrdersHistoryData.orders: List<OrderHistory> get() = items
