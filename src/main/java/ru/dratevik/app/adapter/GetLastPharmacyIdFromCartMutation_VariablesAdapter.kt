/*
 * Writes the single input variable of GetLastPharmacyIdFromCartMutation as JSON. toJson delegates
 * to writeVariables, which names the field and hands the value to CartPreOrderInput_InputAdapter,
 * while reading the variables back is rejected with an exception.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.GetLastPharmacyIdFromCartMutation
import ru.dratevik.app.type.adapter.CartPreOrderInput_InputAdapter

object GetLastPharmacyIdFromCartMutation_VariablesAdapter : Adapter<GetLastPharmacyIdFromCartMutation> {
  // Variables are only ever written, never read back
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLastPharmacyIdFromCartMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLastPharmacyIdFromCartMutation) {
    writeVariables(writer, customScalarAdapters, value)
  }

  fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLastPharmacyIdFromCartMutation) {
    writer.name("input")
    // obj(false) wraps the input adapter so that the value is written as its own nested JSON
    // object under the input key.
    CartPreOrderInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.input)
  }
}
