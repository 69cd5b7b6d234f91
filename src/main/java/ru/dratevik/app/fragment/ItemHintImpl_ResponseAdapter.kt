/*
 * Converts ItemHint values to and from JSON through Apollo's Adapter interface, with one nested
 * adapter object per class. Reading starts in ItemHint.fromJson, which hands the "pharmacy"
 * sub-object to the Pharmacy adapter through obj(false) and reads the count with IntAdapter.
 * Writing mirrors this in toJson, field by field. Neither adapter opens or closes its own JSON
 * object, so its caller must already be inside one, and obj(false) supplies those boundaries for
 * the nested pharmacy.
 */
package ru.dratevik.app.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

// @formatter:off
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "NAME_SHADOWING", "REDUNDANT_PROJECTION",
    "RemoveExplicitTypeArguments", "UNUSED_VARIABLE"])
object ItemHintImpl_ResponseAdapter {
  object ItemHint : Adapter<ru.dratevik.app.fragment.ItemHint> {
    /**
     * Indexes in this list are what selectName returns, so they must stay aligned with the when
     * branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("pharmacy", "availableProduct")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.ItemHint {
      var pharmacy: ru.dratevik.app.fragment.ItemHint.Pharmacy? = null
      var availableProduct: Int? = null

      // Fields are taken in whatever order they arrive: availableProduct then pharmacy gives
      // indexes 1 then 0. A repeated name overwrites the earlier value, and any result other than
      // 0 or 1 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pharmacy = Pharmacy.obj(false).fromJson(reader, customScalarAdapters)
          1 -> availableProduct = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A field never seen leaves its local null, so the !! throws NullPointerException rather
      // than building a partial ItemHint.
      return ru.dratevik.app.fragment.ItemHint(
        pharmacy = pharmacy!!,
        availableProduct = availableProduct!!
      )
    }

    /**
     * Writes only names and values, in RESPONSE_NAMES order; the caller must have begun the
     * enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.dratevik.app.fragment.ItemHint) {

      writer.name("pharmacy")
      Pharmacy.obj(false).toJson(writer, customScalarAdapters, value.pharmacy)

      writer.name("availableProduct")
      IntAdapter.toJson(writer, customScalarAdapters, value.availableProduct)
    }
  }

  object Pharmacy : Adapter<ru.dratevik.app.fragment.ItemHint.Pharmacy> {
    val RESPONSE_NAMES: List<String> = listOf("id", "lat", "long", "name", "address")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.ItemHint.Pharmacy {
      var id: String? = null
      var lat: Double? = null
      var long: Double? = null
      var name: String? = null
      var address: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> lat = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> long = DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> address = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ru.dratevik.app.fragment.ItemHint.Pharmacy(
        id = id!!,
        lat = lat!!,
        long = long!!,
        name = name!!,
        address = address!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.dratevik.app.fragment.ItemHint.Pharmacy) {

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("lat")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.lat)

      writer.name("long")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.long)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("address")
      StringAdapter.toJson(writer, customScalarAdapters, value.address)
    }
  }
}
