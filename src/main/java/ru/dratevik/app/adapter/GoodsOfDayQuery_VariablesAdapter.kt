/*
 * Serializes the single regionID variable of GoodsOfDayQuery as a string. Reading variables back
 * is not supported, so fromJson always throws IllegalStateException.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.GoodsOfDayQuery

object GoodsOfDayQuery_VariablesAdapter : Adapter<GoodsOfDayQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GoodsOfDayQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GoodsOfDayQuery) {
    writeVariables(writer, customScalarAdapters, value)
  }

  /**
   * The key is written without an enclosing object, so the caller must already have begun one.
   */
  fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GoodsOfDayQuery) {
    writer.name("regionID")
    StringAdapter.toJson(writer, customScalarAdapters, value.regionID)
  }
}
