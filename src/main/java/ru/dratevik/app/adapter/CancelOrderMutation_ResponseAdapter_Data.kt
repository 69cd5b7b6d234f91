/*
 * Reads and writes the data returned by CancelOrderMutation, which is a single required Boolean
 * named cancelOrder. Decoding stores the value when the field appears and then builds Data.
 * Encoding writes the field back under the same name.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.CancelOrderMutation

object CancelOrderMutation_ResponseAdapter_Data : Adapter<CancelOrderMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf("cancelOrder")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelOrderMutation.Data {
    var cancelOrder: Boolean? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> cancelOrder = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // If cancelOrder never appeared, cancelOrder!! throws instead of defaulting to a value.
    return CancelOrderMutation.Data(cancelOrder = cancelOrder!!)
  }

  override fun toJson(
    writer: JsonWriter, 
    customScalarAdapters: CustomScalarAdapters, 
    value: CancelOrderMutation.Data
  ) {
    writer.name("cancelOrder")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.cancelOrder)
  }
}
