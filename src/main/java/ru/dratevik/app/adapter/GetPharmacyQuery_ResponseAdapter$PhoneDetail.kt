/*
 * Reads a phone detail whose only own field is __typename, then rewinds and lets
 * PhoneDetailFragment read the same object again; writing emits __typename and then the fragment's
 * fields into that same object. The Pharmacy adapter reaches this adapter through obj(true) and
 * list().
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.GetPharmacyQuery
import ru.dratevik.app.fragment.PhoneDetailFragmentImpl_ResponseAdapter

object `GetPharmacyQuery_ResponseAdapter$PhoneDetail`: Adapter<GetPharmacyQuery.PhoneDetail> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPharmacyQuery.PhoneDetail {

      var __typename: String? = null

    while (true) {
      // Any result other than index 0 ends this pass; the fragment pass after the rewind reads the
      // object again from its first key.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment is read from the same object, so start over from its beginning
    reader.rewind()
    val phoneDetailFragment = PhoneDetailFragmentImpl_ResponseAdapter.PhoneDetailFragment.fromJson(reader, customScalarAdapters)
    // A detail with no __typename throws NullPointerException here, after the fragment has already
    // been read.
    return GetPharmacyQuery.PhoneDetail(
      __typename!!, phoneDetailFragment)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPharmacyQuery.PhoneDetail) {
    writer.name("__typename")
      StringAdapter
        .toJson(writer, customScalarAdapters, value.__typename)
    PhoneDetailFragmentImpl_ResponseAdapter.PhoneDetailFragment.toJson(writer, customScalarAdapters, value.phoneDetailFragment)
    }

}
