/*
 * Maps PointsBalanceType to and from the JSON string in each entry's rawValue.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.PointsBalanceType

object PointsBalanceType_ResponseAdapter : Adapter<PointsBalanceType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PointsBalanceType {
    val __typename = reader.nextString()!!
    // Returns the first entry with an equal rawValue and otherwise UNKNOWN__; for example, a
    // string that matches no entry decodes to UNKNOWN__ instead of raising an error.
    return PointsBalanceType.values().firstOrNull { it.rawValue == __typename }
        ?: PointsBalanceType.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PointsBalanceType
  ) {
    // Only the raw string is written, with no name, so the caller must write the key first.
    writer.value(value.rawValue)
  }
}
