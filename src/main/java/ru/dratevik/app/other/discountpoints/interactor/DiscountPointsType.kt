package ru.dratevik.app.other.discountpoints.interactor

import ru.dratevik.app.type.HistoryPointOrderType
import ru.dratevik.app.type.HistoryPointType

/**
 * The operation of a points history row; the history screen reads it by declaration order.
 */
typealias DiscountPointsType = HistoryPointType

/**
 * Where the order of a points history row was made; the history screen reads it by declaration order.
 */
typealias DiscountPointsOrderType = HistoryPointOrderType

fun HistoryPointType.toDiscountPointsType(): DiscountPointsType = this

fun HistoryPointOrderType.toDiscountPointsOrderType(): DiscountPointsOrderType = this
