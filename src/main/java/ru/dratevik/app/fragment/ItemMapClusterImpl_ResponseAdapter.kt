/*
 * Converts ItemMapCluster values to and from JSON through Apollo's Adapter interface. fromJson
 * fills one nullable local per field from the reader and then builds the data class. toJson writes
 * the same four fields back with the matching scalar adapters. Neither method begins or ends a
 * JSON object, so the caller must already be positioned inside it.
 */
package ru.dratevik.app.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// @formatter:off
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "NAME_SHADOWING", "REDUNDANT_PROJECTION",
    "RemoveExplicitTypeArguments", "UNUSED_VARIABLE"])
object ItemMapClusterImpl_ResponseAdapter {
  object ItemMapCluster : Adapter<ru.dratevik.app.fragment.ItemMapCluster> {
    val RESPONSE_NAMES: List<String> = listOf("id", "count", "lat", "long")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.ItemMapCluster {
      var id: String? = null
      var count: Int? = null
      var lat: Double? = null
      var long: Double? = null

      while (true) {
        // selectName gives each name's index in RESPONSE_NAMES, so "lat" gives 2 and lands in the
        // Double branch. Any other result stops reading.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> lat = DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> long = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Any of the four fields absent from the JSON leaves its local null, and its !! throws
      // NullPointerException.
      return ru.dratevik.app.fragment.ItemMapCluster(
        id = id!!,
        count = count!!,
        lat = lat!!,
        long = long!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.dratevik.app.fragment.ItemMapCluster) {

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)

      writer.name("lat")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.lat)

      writer.name("long")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.long)
    }
  }
}
