package ru.dratevik.app.adapter

import cloud.galvenor.mobile_sdk.a_2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.BigSaleQuery

/**
 * Writes the query variables; reading them back is never supported.
 */
object BigSaleQuery_VariablesAdapter : Adapter<BigSaleQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BigSaleQuery {
    // Always throws with the message "Input type used in output position".
    throw a_2.h(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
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
    // Only regionID is sent.
    writer.r0("regionID")
    Adapters.a.toJson(writer, customScalarAdapters, value.regionID)
  }
}
