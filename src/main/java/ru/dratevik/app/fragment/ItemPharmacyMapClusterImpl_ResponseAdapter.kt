/*
 * Converts ItemPharmacyMapCluster to and from JSON. readItemPharmacyMapCluster matches each name
 * to its index in RESPONSE_NAMES and stores the value in a nullable local. It builds the class
 * once the object's names run out. writeItemPharmacyMapCluster emits the four fields in the same
 * order. Both methods work inside an object that is begun and ended outside them.
 */
package ru.dratevik.app.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ItemPharmacyMapClusterImpl_ResponseAdapter {
  object ItemPharmacyMapCluster : Adapter<ru.dratevik.app.fragment.ItemPharmacyMapCluster> {
    /**
     * Indices 0 to 3 here are the branch numbers in readItemPharmacyMapCluster, so the two must be
     * reordered together.
     */
    val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf("id", "lat", "long", "count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.ItemPharmacyMapCluster = readItemPharmacyMapCluster(reader, customScalarAdapters)

    /**
     * Example: {"id":"c1","lat":55.7,"long":37.6,"count":12} gives ItemPharmacyMapCluster("c1",
     * 55.7, 37.6, 12); leaving out count makes count!! throw NullPointerException.
     */
    fun readItemPharmacyMapCluster(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.ItemPharmacyMapCluster {
      var id: kotlin.String? = null
      var latitude: kotlin.Double? = null
      var longitude: kotlin.Double? = null
      var count: kotlin.Int? = null
      // A repeated name overwrites the earlier value, and the loop ends at the first selectName
      // result outside 0..3.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ru.dratevik.app.fragment.ItemPharmacyMapCluster(
        id = id!!,
        lat = latitude!!,
        long = longitude!!,
        count = count!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ru.dratevik.app.fragment.ItemPharmacyMapCluster) {
      writeItemPharmacyMapCluster(writer, customScalarAdapters, value)
    }

    /**
     * The longitude key is "long", which is the name the reader expects at index 2.
     */
    fun writeItemPharmacyMapCluster(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ru.dratevik.app.fragment.ItemPharmacyMapCluster) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("lat")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.lat)

      writer.name("long")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.long)

      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }
}
