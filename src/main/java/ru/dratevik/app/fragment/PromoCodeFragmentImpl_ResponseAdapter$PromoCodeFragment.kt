/*
 * Converts PromoCodeFragment to and from Apollo JSON streams, reading and writing every field
 * through StringAdapter. fromJson and toJson only forward to readPromoCodeFragment and
 * writePromoCodeFragment, which other adapters can call directly. Neither function opens or closes
 * a JSON object, so the caller must already have the reader or writer inside one, for example
 * through obj().
 */
package ru.dratevik.app.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object `PromoCodeFragmentImpl_ResponseAdapter$PromoCodeFragment`: Adapter<PromoCodeFragment> {
  /**
   * Each name's index is its branch number in fromJson, so reordering this list means
   * reordering those branches.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "title",
    "description",
    "value",
    "expirationDate"
  )

  /**
   * Keys may arrive in any order, and a repeated key overwrites the earlier value. The loop stops
   * at the first selectName result outside 0..4. A field that was never seen makes its !! throw
   * NullPointerException when the object is built.
   */
  fun readPromoCodeFragment(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromoCodeFragment {
    var _id: String? = null
    var _title: String? = null
    var _description: String? = null
    var _value: String? = null
    var _expirationDate: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> _expirationDate = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PromoCodeFragment(
      id = _id!!,
      title = _title!!,
      description = _description!!,
      value = _value!!,
      expirationDate = _expirationDate!!
    )
  }

  /**
   * Writes the five keys in a fixed order, whatever order they were read in. A round trip can
   * therefore reorder keys but keeps their values.
   */
  fun writePromoCodeFragment(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PromoCodeFragment,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("description")
    StringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("expirationDate")
    StringAdapter.toJson(writer, customScalarAdapters, value.expirationDate)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromoCodeFragment =
    readPromoCodeFragment(reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PromoCodeFragment,
  ) {
    writePromoCodeFragment(writer, customScalarAdapters, value)
  }
}
