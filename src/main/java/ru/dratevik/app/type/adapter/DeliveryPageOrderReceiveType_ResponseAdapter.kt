/*
 * Converts DeliveryPageOrderReceiveType between the enum and its JSON string form.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.DeliveryPageOrderReceiveType

object DeliveryPageOrderReceiveType_ResponseAdapter : Adapter<DeliveryPageOrderReceiveType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeliveryPageOrderReceiveType {
    val rawValue = reader.nextString()
    // Values this client does not know fall back to UNKNOWN__
    return DeliveryPageOrderReceiveType.values().firstOrNull {
      it.rawValue == rawValue
    } ?: DeliveryPageOrderReceiveType.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DeliveryPageOrderReceiveType) {
    // The raw string is written here, not the Kotlin entry name.
    writer.value(value.rawValue)
  }
}
