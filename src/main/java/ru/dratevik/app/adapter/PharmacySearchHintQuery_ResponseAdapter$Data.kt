/*
 * Reads and writes the top-level data of PharmacySearchHintQuery, whose only field is the list
 * addressSuggestV2. fromJson reads that key when selectName returns 0 and stops on any other
 * result. Every element is handled by the AddressSuggestV2 adapter, and toJson writes the list
 * back under the same name.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.PharmacySearchHintQuery

public object `PharmacySearchHintQuery_ResponseAdapter$Data` : Adapter<PharmacySearchHintQuery.Data>
    {
  private val RESPONSE_NAMES: List<String> = listOf("addressSuggestV2")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PharmacySearchHintQuery.Data {
    var _addressSuggestV2: List<PharmacySearchHintQuery.AddressSuggestV2>? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Elements use obj(false), unbuffered, since the suggestion adapter reads its fields in
        // one pass and never rewinds.
        0 -> _addressSuggestV2 =
            `PharmacySearchHintQuery_ResponseAdapter$AddressSuggestV2`.obj(false).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing addressSuggestV2 key makes !! throw, whereas an empty array yields an empty list.
    return PharmacySearchHintQuery.Data(
      addressSuggestV2 = _addressSuggestV2!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PharmacySearchHintQuery.Data,
  ) {
    writer.name("addressSuggestV2")
    `PharmacySearchHintQuery_ResponseAdapter$AddressSuggestV2`.obj(false).list().toJson(writer, customScalarAdapters, value.addressSuggestV2)
  }
}
