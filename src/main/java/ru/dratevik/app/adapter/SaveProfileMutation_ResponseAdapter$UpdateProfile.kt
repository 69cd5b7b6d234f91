/*
 * Reads and writes the updateProfile object of a SaveProfileMutation response, which carries a
 * single name string. fromJson loops over the fields until selectName reports something other than
 * name, and then builds the object. toJson writes the name back.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.SaveProfileMutation

public object `SaveProfileMutation_ResponseAdapter$UpdateProfile` :
    Adapter<SaveProfileMutation.UpdateProfile> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SaveProfileMutation.UpdateProfile {
    var _name: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        // If name appears twice, the later value overwrites the earlier one.
        0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing name leaves _name null, so !! throws rather than returning an object without a
    // name.
    return SaveProfileMutation.UpdateProfile(_name!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SaveProfileMutation.UpdateProfile,
  ) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }

  public val RESPONSE_KEYS: List<String> = listOf("name")
}
