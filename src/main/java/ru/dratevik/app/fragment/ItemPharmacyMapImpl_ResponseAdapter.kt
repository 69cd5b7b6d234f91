/*
 * Converts ItemPharmacyMap to and from JSON, with a second adapter for its nested Pharmacy. The
 * outer adapter reads the "pharmacy" and "availableProduct" names. It hands the nested object to
 * Pharmacy through obj(false), which begins and ends that inner object around the Pharmacy
 * adapter. Pharmacy then fills its six fields the same index-driven way. Writing follows the same
 * path in reverse, with the same key order.
 */
package ru.dratevik.app.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ItemPharmacyMapImpl_ResponseAdapter {
  object ItemPharmacyMap : Adapter<ru.dratevik.app.fragment.ItemPharmacyMap> {
    /**
     * Index 0 selects the pharmacy branch and index 1 the availableProduct branch in
     * readItemPharmacyMap.
     */
    val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf("pharmacy", "availableProduct")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.ItemPharmacyMap = readItemPharmacyMap(reader, customScalarAdapters)

    /**
     * Both fields are required: a missing pharmacy or availableProduct throws NullPointerException
     * at its !! in the constructor call.
     */
    fun readItemPharmacyMap(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.ItemPharmacyMap {
      var pharmacy: ru.dratevik.app.fragment.ItemPharmacyMap.Pharmacy? = null
      var availableProduct: kotlin.Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nested read sees only the inner object's names, so Pharmacy's indices never clash
          // with the outer ones.
          0 -> pharmacy = Pharmacy.obj(false).fromJson(reader, customScalarAdapters)
          1 -> availableProduct = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ru.dratevik.app.fragment.ItemPharmacyMap(
        pharmacy = pharmacy!!,
        availableProduct = availableProduct!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ru.dratevik.app.fragment.ItemPharmacyMap) {
      writeItemPharmacyMap(writer, customScalarAdapters, value)
    }

    fun writeItemPharmacyMap(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ru.dratevik.app.fragment.ItemPharmacyMap) {
      writer.name("pharmacy")
      // This uses the same obj(false) wrapping as the read, so the nested value is written as its
      // own object under "pharmacy".
      Pharmacy.obj(false).toJson(writer, customScalarAdapters, value.pharmacy)

      writer.name("availableProduct")
      IntAdapter.toJson(writer, customScalarAdapters, value.availableProduct)
    }
  }

  object Pharmacy : Adapter<ru.dratevik.app.fragment.ItemPharmacyMap.Pharmacy> {
    /**
     * The order here fixes the branch numbers below; for example "isFavorite" is 3 and
     * "isDratevik" is 5.
     */
    val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf("id", "lat", "long", "isFavorite",
        "isDoublePoints", "isDratevik")

    /**
     * Example:
     * {"id":"p","lat":1.0,"long":2.0,"isFavorite":true,"isDoublePoints":false,"isDratevik":true}
     * yields Pharmacy("p", 1.0, 2.0, true, false, true); if any of the six is absent,
     * NullPointerException is thrown.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.ItemPharmacyMap.Pharmacy {
      var id: kotlin.String? = null
      var latitude: kotlin.Double? = null
      var longitude: kotlin.Double? = null
      var isFavorite: kotlin.Boolean? = null
      var isDoublePoints: kotlin.Boolean? = null
      var isDratevik: kotlin.Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> isFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> isDoublePoints = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> isDratevik = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ru.dratevik.app.fragment.ItemPharmacyMap.Pharmacy(
        id = id!!,
        lat = latitude!!,
        long = longitude!!,
        isFavorite = isFavorite!!,
        isDoublePoints = isDoublePoints!!,
        isDratevik = isDratevik!!
      )
    }

    /**
     * Writes the six keys in RESPONSE_NAMES order, with value.long under "long".
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ru.dratevik.app.fragment.ItemPharmacyMap.Pharmacy) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("lat")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.lat)

      writer.name("long")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.long)

      writer.name("isFavorite")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFavorite)

      writer.name("isDoublePoints")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isDoublePoints)

      writer.name("isDratevik")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isDratevik)
    }
  }
}
