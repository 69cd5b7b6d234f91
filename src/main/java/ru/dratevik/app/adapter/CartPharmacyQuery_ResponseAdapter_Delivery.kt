/*
 * Converts one delivery entry between JSON and CartPharmacyQuery.Delivery, using scalar and enum
 * adapters for nine fields and nesting a list of delivery groups through the DeliveryGroup
 * adapter. fromJson stores each field in a nullable local as its name comes up, in any order, and
 * builds the object once the names run out. toJson writes all nine names back in the fixed order
 * of RESPONSE_NAMES.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.CartPharmacyQuery
import ru.dratevik.app.type.ReceiveType
import ru.dratevik.app.type.adapter.ReceiveType_ResponseAdapter

object CartPharmacyQuery_ResponseAdapter_Delivery : Adapter<CartPharmacyQuery.Delivery> {
  /**
   * Index i here must match branch i in fromJson; for example, the name "points" selects 4 and is
   * read with NullableDoubleAdapter.
   */
  val RESPONSE_NAMES: List<String> = listOf("receiveType", "isChecked", "amount", "totalAmount", "points", "deliveryGroups", "buttonText", "minPriceError", "isOfflinePromo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartPharmacyQuery.Delivery {
    var receiveType: ReceiveType? = null
    var isChecked: Boolean? = null
    var amount: Double? = null
    var totalAmount: Double? = null
    var points: Double? = null
    var deliveryGroups: List<CartPharmacyQuery.DeliveryGroup>? = null
    var buttonText: String? = null
    var minPriceError: String? = null
    var isOfflinePromo: Boolean? = null
    // Names can arrive in any order, and a name given twice keeps its last value; any selectName
    // result outside 0..8 ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> receiveType = ReceiveType_ResponseAdapter.fromJson(reader, customScalarAdapters)
        1 -> isChecked = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
        3 -> totalAmount = DoubleAdapter.fromJson(reader, customScalarAdapters)
        4 -> points = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        5 -> deliveryGroups =
            CartPharmacyQuery_ResponseAdapter_DeliveryGroup.obj(false).list().fromJson(reader, customScalarAdapters)
        6 -> buttonText = StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> minPriceError = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        8 -> isOfflinePromo = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // points and minPriceError are the only fields passed without !!, so they stay null when
    // absent or null in the JSON; any other missing field throws a NullPointerException here.
    return CartPharmacyQuery.Delivery(receiveType!!, isChecked!!, amount!!, totalAmount!!, points, deliveryGroups!!, buttonText!!,
        minPriceError, isOfflinePromo!!)
  }

  /**
   * Nullable values are still written, as JSON null, so the output always carries all nine names.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartPharmacyQuery.Delivery) {
    writer.name("receiveType")
    ReceiveType_ResponseAdapter.toJson(writer, customScalarAdapters, value.receiveType)
    writer.name("isChecked")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isChecked)
    writer.name("amount")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    writer.name("totalAmount")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.totalAmount)
    writer.name("points")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.points)
    writer.name("deliveryGroups")
    CartPharmacyQuery_ResponseAdapter_DeliveryGroup.obj(false).list().toJson(writer, customScalarAdapters, value.deliveryGroups)
    writer.name("buttonText")
    StringAdapter.toJson(writer, customScalarAdapters, value.buttonText)
    writer.name("minPriceError")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.minPriceError)
    writer.name("isOfflinePromo")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isOfflinePromo)
  }
}
