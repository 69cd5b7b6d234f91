/*
 * Reads and writes BalanceType as its GraphQL enum string, using rawValue in both directions.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.BalanceType

object BalanceType_ResponseAdapter : Adapter<BalanceType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BalanceType {
    // If the server sends a name that no constant carries, firstOrNull returns null and the elvis
    // picks UNKNOWN__. A null token fails at !! instead.
    val rawValue = reader.nextString()!!
    return BalanceType.values().firstOrNull { it.rawValue == rawValue }
        ?: BalanceType.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BalanceType
  ) {
    writer.value(value.rawValue)
  }
}
