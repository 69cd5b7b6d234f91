/*
 * Converts the pharmacyListV2 object of a SearchPharmacyQuery response, holding a list of items
 * and an integer total. fromJson fills both fields by index and requires both. toJson writes items
 * and then total, delegating each item to the Item adapter.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.SearchPharmacyQuery

public object `SearchPharmacyQuery_ResponseAdapter$PharmacyListV2` :
    Adapter<SearchPharmacyQuery.PharmacyListV2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchPharmacyQuery.PharmacyListV2 {
    var _items: List<SearchPharmacyQuery.Item>? = null
    var _total: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        // obj(true) buffers each element, which lets the rewind inside the Item adapter reread it.
        // list() turns the JSON array into a List with one Item per element.
        0 -> _items =
            `SearchPharmacyQuery_ResponseAdapter$Item`.obj(true).list().fromJson(reader,
            customScalarAdapters)
        1 -> _total = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields must be present. For example, {"items": []} gives an empty list but leaves
    // _total null, so !! throws.
    return SearchPharmacyQuery.PharmacyListV2(_items!!, _total!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchPharmacyQuery.PharmacyListV2,
  ) {
    writer.name("items")
    `SearchPharmacyQuery_ResponseAdapter$Item`.obj(true).list().toJson(writer,
        customScalarAdapters, value.items)
    writer.name("total")
    IntAdapter.toJson(writer, customScalarAdapters, value.total)
  }

  /**
   * The order sets the indices used in fromJson: items is 0 and total is 1.
   */
  public val RESPONSE_KEYS: List<String> = listOf("items", "total")
}
