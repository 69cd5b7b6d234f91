/*
 * Converts a MyOrder into the order-history model. Totals come from total.totalCart, items from
 * each entry's cartData, and pharmacy, delivery and payment details from their nested objects.
 * Enum values are translated with when expressions: receive type to delivery or pickup, payment
 * type to PaymentMethod, and order status to both a display text and a color. The function holds
 * no state, so calls can happen in any order.
 */
package ru.dratevik.app.common.interactor.orderhistory.common.converter

import ru.dratevik.app.common.interactor.orderhistory.common.model.OrderStatusColorsType
import ru.dratevik.app.common.interactor.orderhistory.common.model.OrdersHistoryData
import ru.dratevik.app.common.model.enums.PaymentMethod
import ru.dratevik.app.fragment.MyOrder
import ru.dratevik.app.type.OrderStatusType
import ru.dratevik.app.type.PaymentStatus
import ru.dratevik.app.type.PaymentType
import ru.dratevik.app.type.ProductBadgeType
import ru.dratevik.app.type.ReceiveType

/**
 * Fields the source lacks get fixed values: priceOld, newRecipe and both GPS coordinates are null,
 * and isRepeatAvailable is always true. Both infoText and drugstoreDeliveryDateText take
 * receiveDate. For each item, recipe is true only when some badge has type prescription, and a
 * null badge list gives false. A priceTypeID that is not an integer string falls back to 1, so "3"
 * gives 3 but "abc" gives 1.
 */
fun MyOrder.toOrderHistory(): OrdersHistoryData.OrderHistory {
    return OrdersHistoryData.OrderHistory(
        orderId = id,
        total = total.totalCart.totalAmount,
        isPaid = paymentStatus?.status == PaymentStatus.success,
        date = createDate,
        pharmId = pharmacy?.id,
        thisDeliveryType = when (receiveType) {
            // Only deliver_to_customer counts as delivery. Every other receive type, including
            // UNKNOWN__, becomes PICKUP.
            ReceiveType.deliver_to_customer -> OrdersHistoryData.DeliveryType.DELIVERY
            else -> OrdersHistoryData.DeliveryType.PICKUP
        },
        orderItems = items.map { order ->
            OrdersHistoryData.OrderProduct(
                xmlId = order.cartData.product.id,
                name = order.cartData.product.name,
                newCode = order.cartData.product.alias,
                recipe = order.cartData.product.badges?.any { it.type == ProductBadgeType.prescription } ?: false,
                totalPrice = order.cartData.totalDiscount,
                totalPriceOld = order.cartData.amount,
                price = order.cartData.totalAmount,
                priceOld = null,
                pictureSrc = order.cartData.product.image,
                quantity = order.cartData.quantity,
                newRecipe = null,
                priceTypeId = order.cartData.priceTypeID.toIntOrNull() ?: 1
            )
        },
        pharmacyName = pharmacy?.name,
        pharmacyAddress = pharmacy?.address,
        deliveryParams = OrdersHistoryData.DeliveryParams(
            address = deliveryParams.address,
            comment = deliveryParams.comment,
            recipientName = deliveryParams.receiver.name,
            deliveryPrice = total.totalCart.courierPrice,
            gpsLat = null,
            gpsLong = null
        ),
        discount = total.totalCart.discount,
        points = total.totalCart.points.toInt(),
        isCancelationAvailable = canBeCancel,
        isRepeatAvailable = true,
        paymentMethod = when (paymentParams.type) {
            // This when has no else, so any new PaymentType value must be mapped here before the
            // code compiles. UNKNOWN__ leaves the payment method null.
            PaymentType.online -> PaymentMethod.online
            PaymentType.card -> PaymentMethod.card
            PaymentType.cash -> PaymentMethod.cash
            PaymentType.pharmacy -> PaymentMethod.pharmacy
            PaymentType.UNKNOWN__ -> null
        },
        statusText = when(status) {
            // statusText and statusColor switch on the same status in the same case order. Neither
            // has an else branch, so a new OrderStatusType value must get a branch in both
            // expressions before the code compiles.
            OrderStatusType.accepted -> "Принят"
            OrderStatusType.confirmed -> "Подтвержден"
            OrderStatusType.pending_payment -> "Ожидает поставки товаров"
            OrderStatusType.assembly_completed -> "Собран"
            OrderStatusType.pending_delivery -> "Ожидает отправки"
            OrderStatusType.transferred_to_delivery_service -> "Передан в службу доставки"
            OrderStatusType.ready_to_receive -> "Готов к получению"
            OrderStatusType.receive_completed -> "Получен"
            OrderStatusType.cancelled -> "Отменен"
            OrderStatusType.collecting -> "Собирается"
            OrderStatusType.deliver_to_the_pharmacy -> "Доставляется в аптеку"
            OrderStatusType.cancelled_by_customer -> "Отказ клиента"
            OrderStatusType.any_refund -> "Возврат"
            OrderStatusType.UNKNOWN__ -> "Неизвестный статус"
        },
        statusColor = when(status) {
            // Accepted and every later in-progress status, including collecting and
            // deliver_to_the_pharmacy further down, show as Normal.
            OrderStatusType.accepted -> OrderStatusColorsType.Normal
            OrderStatusType.confirmed -> OrderStatusColorsType.Normal
            OrderStatusType.pending_payment -> OrderStatusColorsType.Normal
            OrderStatusType.assembly_completed -> OrderStatusColorsType.Normal
            OrderStatusType.pending_delivery -> OrderStatusColorsType.Normal
            OrderStatusType.transferred_to_delivery_service -> OrderStatusColorsType.Normal
            // Only ready_to_receive and receive_completed are Success. Cancellations and refunds
            // are Danger, and UNKNOWN__ is Unknown.
            OrderStatusType.ready_to_receive -> OrderStatusColorsType.Success
            // isReadyToPickUp below is true only for ready_to_receive, so receive_completed is
            // Success but not ready to pick up.
            OrderStatusType.receive_completed -> OrderStatusColorsType.Success
            OrderStatusType.cancelled -> OrderStatusColorsType.Danger
            OrderStatusType.collecting -> OrderStatusColorsType.Normal
            OrderStatusType.deliver_to_the_pharmacy -> OrderStatusColorsType.Normal
            OrderStatusType.cancelled_by_customer -> OrderStatusColorsType.Danger
            OrderStatusType.any_refund -> OrderStatusColorsType.Danger
            OrderStatusType.UNKNOWN__ -> OrderStatusColorsType.Unknown
        },
        isReadyToPickUp = status == OrderStatusType.ready_to_receive,
        infoText = receiveDate,
        drugstoreDeliveryDateText = receiveDate,
        totalItems = total.totalCart.productsAmount.toInt()
    )
}
