/*
 * Maps one delivery group, with its date text, totals, points, receive type and optional list of
 * items, between JSON and CartPharmacyQuery.DeliveryGroup. fromJson gathers the five fields by
 * name and checks the required ones at the end. toJson writes them in RESPONSE_NAMES order,
 * handing each item to the Item adapter.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.CartPharmacyQuery
import ru.dratevik.app.type.ReceiveType
import ru.dratevik.app.type.adapter.ReceiveType_ResponseAdapter

object CartPharmacyQuery_ResponseAdapter_DeliveryGroup : Adapter<CartPharmacyQuery.DeliveryGroup> {
  val RESPONSE_NAMES: List<String> = listOf("dateText", "totalAmount", "points", "receiveType", "items")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartPharmacyQuery.DeliveryGroup {
    var dateText: String? = null
    var totalAmount: Double? = null
    var points: Double? = null
    var receiveType: ReceiveType? = null
    var items: List<CartPharmacyQuery.Item>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> dateText = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> totalAmount = DoubleAdapter.fromJson(reader, customScalarAdapters)
        // points is required here, unlike points on a delivery, which goes through
        // NullableDoubleAdapter.
        2 -> points = DoubleAdapter.fromJson(reader, customScalarAdapters)
        3 -> receiveType = ReceiveType_ResponseAdapter.fromJson(reader, customScalarAdapters)
        4 -> items =
            CartPharmacyQuery_ResponseAdapter_Item.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Every field except items must have been seen, or the !! throws.
    return CartPharmacyQuery.DeliveryGroup(dateText!!, totalAmount!!, points!!, receiveType!!, items)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartPharmacyQuery.DeliveryGroup) {
    writer.name("dateText")
    StringAdapter.toJson(writer, customScalarAdapters, value.dateText)
    writer.name("totalAmount")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.totalAmount)
    writer.name("points")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.points)
    writer.name("receiveType")
    ReceiveType_ResponseAdapter.toJson(writer, customScalarAdapters, value.receiveType)
    writer.name("items")
    CartPharmacyQuery_ResponseAdapter_Item.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.items)
  }
}
