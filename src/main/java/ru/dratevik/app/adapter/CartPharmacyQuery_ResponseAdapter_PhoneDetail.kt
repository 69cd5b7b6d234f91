/*
 * Reads and writes a phone detail, which holds its __typename plus the fields of a phone detail
 * fragment. fromJson reads __typename, rewinds, and hands the whole object to the
 * PhoneDetailFragment adapter. toJson writes __typename and then lets that adapter add its names
 * to the same object.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.CartPharmacyQuery
import ru.dratevik.app.fragment.PhoneDetailFragmentImpl_ResponseAdapter

object CartPharmacyQuery_ResponseAdapter_PhoneDetail : Adapter<CartPharmacyQuery.PhoneDetail> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  /**
   * fromJson relies on reader.rewind, so the caller must pass a reader that can go back, as the
   * Pharmacy adapter does by wrapping this one in obj(true).
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartPharmacyQuery.PhoneDetail {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment's fields are read again from the start of the same object
    reader.rewind()
    val phoneDetailFragment = PhoneDetailFragmentImpl_ResponseAdapter.PhoneDetailFragment.fromJson(reader, customScalarAdapters)
    // __typename is required; without it the !! throws even when the fragment was read.
    return CartPharmacyQuery.PhoneDetail(typename!!, phoneDetailFragment)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartPharmacyQuery.PhoneDetail) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    PhoneDetailFragmentImpl_ResponseAdapter.PhoneDetailFragment.toJson(writer, customScalarAdapters, value.phoneDetailFragment)
  }
}
