/*
 * Converts the top-level data object of a SaveProfileMutation response between JSON and
 * SaveProfileMutation.Data. fromJson scans the object's fields and passes the updateProfile value
 * to the UpdateProfile adapter. toJson writes that single field back through the same adapter,
 * wrapped by obj(false).
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.SaveProfileMutation

public object `SaveProfileMutation_ResponseAdapter$Data` : Adapter<SaveProfileMutation.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SaveProfileMutation.Data {
    var _updateProfile: SaveProfileMutation.UpdateProfile? = null
    while (true) {
      // selectName yields the index of the current name in RESPONSE_KEYS, so 0 means
      // updateProfile; any other result ends the loop.
      when (reader.selectName(RESPONSE_KEYS)) {
        0 ->
          _updateProfile =
              `SaveProfileMutation_ResponseAdapter$UpdateProfile`.obj(false).fromJson(reader,
              customScalarAdapters)
        else -> break
      }
    }
    // If updateProfile never appeared, the variable is still null and !! throws, so the response
    // must include that field.
    return SaveProfileMutation.Data(_updateProfile!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SaveProfileMutation.Data,
  ) {
    writer.name("updateProfile")
    `SaveProfileMutation_ResponseAdapter$UpdateProfile`.obj(false).toJson(writer,
        customScalarAdapters, value.updateProfile)
  }

  /**
   * Position in this list is the index matched in fromJson: updateProfile is 0.
   */
  public val RESPONSE_KEYS: List<String> = listOf("updateProfile")
}
