/*
 * Maps one metro entry, an object holding only a name string, between JSON and
 * GetPharmacyQuery.Metro; the Pharmacy adapter reads and writes these entries as a nullable list.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.GetPharmacyQuery

object `GetPharmacyQuery_ResponseAdapter$Metro`: Adapter<GetPharmacyQuery.Metro> {
  val RESPONSE_NAMES = listOf("name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPharmacyQuery.Metro {

      var name: String? = null

    while (true) {
      // Any result other than index 0 ends the loop, so the object counts as fully read at that
      // point, and a missing name then fails at the !! below.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = StringAdapter
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetPharmacyQuery.Metro(name!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPharmacyQuery.Metro) {
    writer.name("name")
      StringAdapter
        .toJson(writer, customScalarAdapters, value.name)
    }

}
