package ru.dratevik.app.type.adapter

import cloud.galvenor.mobile_sdk.a_2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.ReferralProgramStatus

object ReferralProgramStatus_ResponseAdapter : Adapter<ReferralProgramStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReferralProgramStatus {
    val rawValue = a_2.l(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // The lookup compares rawValue exactly. A status this enum lacks becomes UNKNOWN__, so a new
    // value does not break reading the whole response.
    return ReferralProgramStatus.values().firstOrNull { it.rawValue == rawValue }
        ?: ReferralProgramStatus.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReferralProgramStatus) {
    writer.L0(value.rawValue)
  }
}
