/*
 * Writes the variables of CartPharmacyMapHintQuery as JSON; search is the only variable and goes
 * through CartPharmacyMapInput_InputAdapter.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.CartPharmacyMapHintQuery
import ru.dratevik.app.type.adapter.CartPharmacyMapInput_InputAdapter

public object CartPharmacyMapHintQuery_VariablesAdapter : Adapter<CartPharmacyMapHintQuery> {
  /**
   * Variables are never read back from JSON, so this always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartPharmacyMapHintQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CartPharmacyMapHintQuery
  ) {
    writeVariables(writer, customScalarAdapters, value)
  }

  /**
   * Adds only the search name and its value, so the enclosing JSON object must already be open on
   * the writer.
   */
  public fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CartPharmacyMapHintQuery
  ) {
    writer.name("search")
    CartPharmacyMapInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.search)
  }
}
