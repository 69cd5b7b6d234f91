/*
 * Writes the variables of UpdateGalvenorCardProfileMutation as a JSON object with a single update
 * key. Reading variables back is refused with IllegalStateException.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.UpdateGalvenorCardProfileMutation
import ru.dratevik.app.type.adapter.UpdateProfile_InputAdapter

object UpdateGalvenorCardProfileMutation_VariablesAdapter :
    Adapter<UpdateGalvenorCardProfileMutation> {
  // Variables are only ever written, never read back.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateGalvenorCardProfileMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateGalvenorCardProfileMutation,
  ) {
    writer.name("update")
    // The update input object goes through UpdateProfile_InputAdapter with obj(false), so it is
    // written straight to the writer without being buffered first.
    UpdateProfile_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.update)
  }
}
