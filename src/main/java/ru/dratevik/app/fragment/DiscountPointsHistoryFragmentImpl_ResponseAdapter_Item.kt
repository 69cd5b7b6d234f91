/*
 * Converts one points history entry to and from JSON. fromJson stores each field under the index
 * selectName returns, then builds the Item; five fields are required and three may be null. toJson
 * writes all eight names in a fixed order. The two enum fields are read through their types'
 * response adapters but written directly as their rawValue strings.
 */
package ru.dratevik.app.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.HistoryPointOrderType
import ru.dratevik.app.type.HistoryPointType
import ru.dratevik.app.type.adapter.HistoryPointOrderType_ResponseAdapter
import ru.dratevik.app.type.adapter.HistoryPointType_ResponseAdapter

object DiscountPointsHistoryFragmentImpl_ResponseAdapter_Item : Adapter<DiscountPointsHistoryFragment.Item> {
  /**
   * Indices 0..7 follow this order and must match the when branches. The JSON key "available_from"
   * keeps its underscore, while the local variable is availableFrom.
   */
  val RESPONSE_NAMES: List<String> = listOf("orderType", "type", "points", "createdAt",
      "balanceName", "orderID", "available_from", "expiration")


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscountPointsHistoryFragment.Item {
    var orderType: HistoryPointOrderType? = null
    var type: HistoryPointType? = null
    var points: Int? = null
    var createdAt: String? = null
    var balanceName: String? = null
    var orderID: String? = null
    var availableFrom: String? = null
    var expiration: String? = null
    // Reading stops on any selectName result outside 0..7; a key seen twice keeps its last value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> orderType = HistoryPointOrderType_ResponseAdapter.fromJson(reader, customScalarAdapters)
        1 -> type = HistoryPointType_ResponseAdapter.fromJson(reader, customScalarAdapters)
        2 -> points = IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> createdAt = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> balanceName = StringAdapter.fromJson(reader, customScalarAdapters)
        // These three fields use the nullable adapter, so a JSON null is accepted and stored as
        // null.
        5 -> orderID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> availableFrom = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        7 -> expiration = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // orderType, type, points, createdAt and balanceName must have been read, or the !! throws; an
    // entry without "points" fails even if every other field is present. The last three fields
    // stay null when absent.
    return DiscountPointsHistoryFragment.Item(
      orderType = orderType!!,
      type = type!!,
      points = points!!,
      createdAt = createdAt!!,
      balanceName = balanceName!!,
      orderID = orderID,
      available_from = availableFrom,
      expiration = expiration
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DiscountPointsHistoryFragment.Item
  ) {
    writer.name("orderType")
    // The enum's rawValue string is written as-is, without passing through a type adapter.
    writer.value(value.orderType.rawValue)
    writer.name("type")
    writer.value(value.type.rawValue)
    writer.name("points")
    IntAdapter.toJson(writer, customScalarAdapters, value.points)
    writer.name("createdAt")
    StringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    writer.name("balanceName")
    StringAdapter.toJson(writer, customScalarAdapters, value.balanceName)
    // A null orderID, available_from or expiration is still written, as a JSON null under its
    // name.
    writer.name("orderID")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.orderID)
    writer.name("available_from")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.available_from)
    writer.name("expiration")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.expiration)
  }
}
