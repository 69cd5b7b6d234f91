package ru.dratevik.app.type.adapter

import cloud.galvenor.mobile_sdk.a_2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.PointsEventType

object PointsEventType_ResponseAdapter : Adapter<PointsEventType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PointsEventType {
    val rawValue = a_2.l(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // Server values that match no known rawValue fall back to UNKNOWN__ instead of throwing, so
    // values added on the server later still parse.
    return PointsEventType.values().find { it.rawValue == rawValue } ?: PointsEventType.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PointsEventType) {
    writer.L0(value.rawValue)
  }
}
