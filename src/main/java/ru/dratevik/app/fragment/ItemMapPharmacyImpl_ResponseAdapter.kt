/*
 * Reads and writes ItemMapPharmacy as JSON through Apollo's Adapter interface. fromJson collects
 * id, coordinates and the favorite flag into nullable locals and only then builds the value.
 * toJson emits the four fields in RESPONSE_NAMES order using the String, Double and Boolean scalar
 * adapters. Both methods work inside an object the caller has already opened; neither calls
 * beginObject or endObject.
 */
package ru.dratevik.app.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// @formatter:off
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "NAME_SHADOWING", "REDUNDANT_PROJECTION",
    "RemoveExplicitTypeArguments", "UNUSED_VARIABLE"])
object ItemMapPharmacyImpl_ResponseAdapter {
  object ItemMapPharmacy : Adapter<ru.dratevik.app.fragment.ItemMapPharmacy> {
    val RESPONSE_NAMES: List<String> = listOf("id", "lat", "long", "isFavorite")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.ItemMapPharmacy {
      var id: String? = null
      var lat: Double? = null
      var long: Double? = null
      var isFavorite: Boolean? = null

      while (true) {
        // isFavorite, at index 3, is read with BooleanAdapter. Fields may come in any order, and a
        // repeated one keeps its last value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> lat = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> long = DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> isFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent field, such as a response without isFavorite, leaves its local null, and the !!
      // throws NullPointerException.
      return ru.dratevik.app.fragment.ItemMapPharmacy(
        id = id!!,
        lat = lat!!,
        long = long!!,
        isFavorite = isFavorite!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.dratevik.app.fragment.ItemMapPharmacy) {

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("lat")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.lat)

      writer.name("long")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.long)

      writer.name("isFavorite")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFavorite)
    }
  }
}
