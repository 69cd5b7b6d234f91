/*
 * Reads and writes the data of UpdateDeviceTokenMutation, whose only field is the Boolean
 * updateDeviceToken. fromJson scans field names until none match and then builds Data.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.UpdateDeviceTokenMutation

/**
 * Response adapters for [UpdateDeviceTokenMutation].
 */
object UpdateDeviceTokenMutation_ResponseAdapter {

  object Data : Adapter<UpdateDeviceTokenMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateDeviceTokenMutation.Data {
      var _updateDeviceToken: Boolean? = null
      while (true) {
        // Index 0 is the one listed name, and anything else stops the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _updateDeviceToken = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The field is non-null, so a response without it throws NullPointerException at !!.
      return UpdateDeviceTokenMutation.Data(
        updateDeviceToken = _updateDeviceToken!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateDeviceTokenMutation.Data) {
      writer.name("updateDeviceToken")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.updateDeviceToken)
    }

    /**
     * The order of this list defines the indices that selectName returns to the when above.
     */
    val RESPONSE_NAMES = listOf("updateDeviceToken")
  }
}
