/*
 * Reads and writes one item of the pharmacy search list, which holds a __typename plus the fields
 * of PharmacyMyFragment. fromJson first picks __typename out of the object. It then rewinds and
 * lets the fragment adapter read the same object for its own fields. toJson writes __typename and
 * then the fragment's fields into the same JSON object.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.SearchPharmacyQuery
import ru.dratevik.app.fragment.PharmacyMyFragmentImpl_ResponseAdapter

public object `SearchPharmacyQuery_ResponseAdapter$Item` : Adapter<SearchPharmacyQuery.Item> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchPharmacyQuery.Item {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        // Only __typename is matched here; the loop ends on the first selectName result other than
        // 0.
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment reads the same object again from its start
    reader.rewind()
    val pharmacyMyFragment =
        PharmacyMyFragmentImpl_ResponseAdapter.PharmacyMyFragment.fromJson(reader,
        customScalarAdapters)
    // __typename is required and !! throws if it was absent. The fragment needs no such check
    // because its adapter returns a value directly.
    return SearchPharmacyQuery.Item(__typename!!, pharmacyMyFragment)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchPharmacyQuery.Item,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No writer.name comes before this call, so the fragment's fields land beside __typename
    // rather than under a nested key.
    PharmacyMyFragmentImpl_ResponseAdapter.PharmacyMyFragment.toJson(writer,
        customScalarAdapters, value.pharmacyMyFragment)
  }

  public val RESPONSE_KEYS: List<String> = listOf("__typename")
}
