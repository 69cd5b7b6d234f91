/*
 * Holds an optional list of points history entries; each entry has a required type, points, date
 * and balance name, plus three optional strings.
 */
package ru.dratevik.app.fragment

import ru.dratevik.app.type.HistoryPointOrderType
import ru.dratevik.app.type.HistoryPointType

data class DiscountPointsHistoryFragment(
  val items: List<Item>?
) {
  data class Item(
    val orderType: HistoryPointOrderType,
    val type: HistoryPointType,
    val points: Int,
    val createdAt: String,
    val balanceName: String,
    val orderID: String?,
    val available_from: String?,
    val expiration: String?
  )
}
