/*
 * Writes the variables of CartPharmacyListQuery as JSON; the only variable, search, goes through
 * the CartPharmacyListInput input adapter.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.CartPharmacyListQuery
import ru.dratevik.app.type.adapter.CartPharmacyListInput_InputAdapter

public object CartPharmacyListQuery_VariablesAdapter : Adapter<CartPharmacyListQuery> {
  /**
   * Variables are only ever written, so reading them back always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartPharmacyListQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CartPharmacyListQuery
  ) {
    writeVariables(writer, customScalarAdapters, value)
  }

  /**
   * Writes only a name and its value, so the caller must already have opened the enclosing JSON
   * object on the writer.
   */
  public fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CartPharmacyListQuery
  ) {
    writer.name("search")
    CartPharmacyListInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.search)
  }
}
