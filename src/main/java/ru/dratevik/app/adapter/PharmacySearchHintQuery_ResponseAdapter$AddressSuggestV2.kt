/*
 * Converts one address suggestion between JSON and PharmacySearchHintQuery.AddressSuggestV2, which
 * holds two strings, id and address. fromJson assigns each field by the index selectName returns
 * and stops at the first other result. toJson writes both fields in the same order.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.PharmacySearchHintQuery

public object `PharmacySearchHintQuery_ResponseAdapter$AddressSuggestV2` : Adapter<PharmacySearchHintQuery.AddressSuggestV2> {
  /**
   * The order matters: selectName returns a position in this list, so 0 means id and 1 means
   * address.
   */
  private val RESPONSE_NAMES: List<String> = listOf("id", "address")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PharmacySearchHintQuery.AddressSuggestV2 {
    var _id: String? = null
    var _address: String? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _address = StringAdapter.fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // Both fields are required; if either key was never read, !! throws NullPointerException.
    return PharmacySearchHintQuery.AddressSuggestV2(
      id = _id!!,
      address = _address!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PharmacySearchHintQuery.AddressSuggestV2,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("address")
    StringAdapter.toJson(writer, customScalarAdapters, value.address)
  }
}
