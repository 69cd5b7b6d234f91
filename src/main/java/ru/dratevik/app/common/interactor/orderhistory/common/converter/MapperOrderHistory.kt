/*
 * Maps an OrdersHistoryResponseEntity.Order into the same OrdersHistoryData.OrderHistory model.
 * Most fields are copied as they are, while the paid flag, date, delivery type, item list,
 * pharmacy info, delivery params and status color are converted. Values are first read into locals
 * and then passed to a single constructor call. Nullable nested objects stay null instead of being
 * replaced with defaults.
 */
package ru.dratevik.app.common.interactor.orderhistory.common.converter

import ru.dratevik.app.common.interactor.orderhistory.common.model.OrderStatusColorsType
import ru.dratevik.app.common.interactor.orderhistory.common.model.OrdersHistoryData
import ru.dratevik.app.common.interactor.orderhistory.common.model.OrdersHistoryResponseEntity

fun OrdersHistoryResponseEntity.Order.mapOrderHistory(): OrdersHistoryData.OrderHistory {

    // Each local has the same name as a receiver property. Its initializer reads that property,
    // because the local is not yet in scope there.
    val orderId = orderId
    val total = this.total
    // A null isOrderPaid counts as unpaid.
    val isPaid = isOrderPaid ?: false
    val status = status
    // date is null when orderInsertDate is null.
    val date = orderInsertDate?.date
    val pharmId = pharmId
    // Only the exact, case-sensitive string "delivery" gives DELIVERY. Any other value, including
    // null, gives PICKUP.
    val thisDeliveryType = if (deliveryType == "delivery") {
        OrdersHistoryData.DeliveryType.DELIVERY
    } else {
        OrdersHistoryData.DeliveryType.PICKUP
    }
    // orderItems stays null when the response has no item list. Otherwise each item is copied
    // field by field, with recipe403 feeding newRecipe.
    val orderItems = orderItems?.map { order ->
        OrdersHistoryData.OrderProduct(
            xmlId = order.xmlId,
            name = order.name,
            newCode = order.newCode,
            recipe = order.recipe,
            totalPrice = order.totalPrice,
            totalPriceOld = order.totalPriceOld,
            price = order.price,
            priceOld = order.priceOld,
            pictureSrc = order.pictureSrc,
            quantity = order.quantity,
            newRecipe = order.recipe403,
            priceTypeId = order.priceTypeId
        )
    }
    // Name and address are paired from the nullable pharmacyInfo, and each part is null when
    // pharmacyInfo is null.
    val pharmacyInfo = pharmacyInfo?.name to pharmacyInfo?.address

    // deliveryParams is null when the response lacks it.
    val deliveryParams = deliveryParams?.let {
        OrdersHistoryData.DeliveryParams(
            address = it.address,
            comment = it.comment,
            recipientName = it.recipientName,
            deliveryPrice = it.deliveryPrice,
            gpsLat = it.gpsLat,
            gpsLong = it.gpsLong
        )
    }
    // The statusColor strings match exactly, so "danger" maps to Danger, while "Danger" or any
    // other value maps to Unknown.
    return OrdersHistoryData.OrderHistory(
        orderId = orderId,
        total = total,
        isPaid = isPaid,
        status = status,
        date = date,
        pharmId = pharmId,
        thisDeliveryType = thisDeliveryType,
        orderItems = orderItems,
        pharmacyName = pharmacyInfo.first,
        pharmacyAddress = pharmacyInfo.second,
        deliveryParams = deliveryParams,
        discount = discount,
        points = points,
        partnerId = partnerId,
        isCancelationAvailable = isCancelationAvailable,
        isRepeatAvailable = isRepeatAvailable,
        paymentMethod = paymentMethod,
        paymentMethodName = paymentMethodName,
        sourcePayment = sourcePayment,
        discountPoints = discountPoints,
        statusText = statusText,
        statusColor = when(statusColor) {
            "normal" -> OrderStatusColorsType.Normal
            "danger" -> OrderStatusColorsType.Danger
            "success" -> OrderStatusColorsType.Success
            else -> OrderStatusColorsType.Unknown
        },
        isReadyToPickUp = isReadyToPickUp,
        infoText = infoText,
        drugstoreDeliveryDateText = drugstoreDeliveryDateText,
        isViewed = isViewed,
        paymentExpirationDate = paymentExpirationDate,
        metroList = metroList
    )
}
