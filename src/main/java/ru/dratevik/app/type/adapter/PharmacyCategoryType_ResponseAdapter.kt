/*
 * Reads and writes PharmacyCategoryType as a bare JSON string, using each entry's rawValue in both
 * directions.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.PharmacyCategoryType

object PharmacyCategoryType_ResponseAdapter : Adapter<PharmacyCategoryType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PharmacyCategoryType {
    val __typename = reader.nextString()!!
    // The first entry whose rawValue equals the string is returned; with no match the result is
    // UNKNOWN__, so a category missing from the enum still decodes.
    return PharmacyCategoryType.values().firstOrNull { it.rawValue == __typename }
        ?: PharmacyCategoryType.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PharmacyCategoryType
  ) {
    writer.value(value.rawValue)
  }
}
