/*
 * Writes the variables of BigSaleQuery, which hold only the string regionID. fromJson always
 * throws, so the adapter can only be used for writing, and toJson delegates to writeVariables.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.BigSaleQuery

object BigSaleQuery_VariablesAdapter : Adapter<BigSaleQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BigSaleQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter, 
    customScalarAdapters: CustomScalarAdapters, 
    value: BigSaleQuery
  ) {
    writeVariables(writer, customScalarAdapters, value)
  }

  fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BigSaleQuery
  ) {
    // writeVariables writes only the field and not the enclosing braces, so it expects an object
    // already open on the writer.
    writer.name("regionID")
    StringAdapter.toJson(writer, customScalarAdapters, value.regionID)
  }
}
