/*
 * Reads and writes the JSON result of the loyalty update mutation, whose data holds one boolean,
 * updateLoyaltyProgram. Data.fromJson loops over the object's keys, keeps the value for that name
 * and builds Data once the loop ends. toJson writes the same single key.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.UpdateLoyaltyMutation

object UpdateLoyaltyMutation_ResponseAdapter {

  object Data : Adapter<UpdateLoyaltyMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("updateLoyaltyProgram")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateLoyaltyMutation.Data {
      // Null until the key is read, so {"updateLoyaltyProgram":true} yields Data(true). An object
      // without that key makes the !! below throw NullPointerException.
      var _updateLoyaltyProgram: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _updateLoyaltyProgram = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateLoyaltyMutation.Data(
          updateLoyaltyProgram = _updateLoyaltyProgram!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateLoyaltyMutation.Data,
    ) {
      writer.name("updateLoyaltyProgram")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.updateLoyaltyProgram)
    }
  }
}
