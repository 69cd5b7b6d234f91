/*
 * Writes an UpdateDeviceTokenInput as the fields of a JSON object for a GraphQL request, and
 * refuses to read one. The caller must already have opened the object, because toJson writes only
 * names and values. deviceToken is always written first, and the other three fields are written
 * only when they are set.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import ru.dratevik.app.type.UpdateDeviceTokenInput

object UpdateDeviceTokenInput_InputAdapter : Adapter<UpdateDeviceTokenInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateDeviceTokenInput {
    // Decoding is refused because this adapter serves only the request side, so reaching here
    // means it was used for a response field.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateDeviceTokenInput,
  ) {
    val isHuaweiService = value.isHuaweiService
    val oldDeviceToken = value.oldDeviceToken
    writer.name("deviceToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceToken)
    val galvenorDeviceUUID = value.galvenorDeviceUUID
    // Optional.Absent leaves the key out entirely, while Present(null) writes an explicit null,
    // which GraphQL treats differently from an omitted key.
    if (galvenorDeviceUUID is Optional.Present) {
      writer.name("galvenorDeviceUUID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, galvenorDeviceUUID)
    }
    if (oldDeviceToken is Optional.Present) {
      writer.name("oldDeviceToken")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, oldDeviceToken)
    }
    if (isHuaweiService is Optional.Present) {
      writer.name("isHuaweiService")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, isHuaweiService)
    }
  }
}
