/*
 * Reads and writes the top-level data of PharmacyMapQuery, whose only field is the list
 * pharmacyMapV2. fromJson matches keys by index against RESPONSE_NAMES and leaves the loop as soon
 * as selectName returns anything other than 0. Each list entry goes to the PharmacyMapV2 adapter
 * wrapped as a buffered object, because that adapter rewinds over each entry.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.PharmacyMapQuery

public object `PharmacyMapQuery_ResponseAdapter$Data` : Adapter<PharmacyMapQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("pharmacyMapV2")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PharmacyMapQuery.Data {
    var _pharmacyMapV2: List<PharmacyMapQuery.PharmacyMapV2>? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers each element so the element adapter can rewind the reader, and list()
        // applies it to every array entry in order.
        0 -> _pharmacyMapV2 =
            `PharmacyMapQuery_ResponseAdapter$PharmacyMapV2`.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the key never appeared, !! throws NullPointerException, so a response without
    // pharmacyMapV2 fails rather than producing data.
    return PharmacyMapQuery.Data(
      pharmacyMapV2 = _pharmacyMapV2!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PharmacyMapQuery.Data,
  ) {
    writer.name("pharmacyMapV2")
    `PharmacyMapQuery_ResponseAdapter$PharmacyMapV2`.obj(true).list().toJson(writer, customScalarAdapters, value.pharmacyMapV2)
  }
}
