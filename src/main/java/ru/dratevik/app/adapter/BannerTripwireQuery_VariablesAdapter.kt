package ru.dratevik.app.adapter

import cloud.galvenor.mobile_sdk.a_2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.BannerTripwireQuery

/**
 * Serializes the query's variables only and never parses them back.
 */
object BannerTripwireQuery_VariablesAdapter : Adapter<BannerTripwireQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BannerTripwireQuery {
    // Always throws, so this query type cannot be decoded from JSON.
    throw a_2.h(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter, 
    customScalarAdapters: CustomScalarAdapters, 
    value: BannerTripwireQuery
  ) {
    writeVariables(writer, customScalarAdapters, value)
  }

  fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BannerTripwireQuery
  ) {
    // regionID is the only variable written.
    writer.r0("regionID")
    Adapters.a.toJson(writer, customScalarAdapters, value.regionID)
  }
}
