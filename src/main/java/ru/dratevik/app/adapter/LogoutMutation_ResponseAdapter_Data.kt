/*
 * Converts the logout mutation's response data, a single required boolean named logout, between
 * JSON and LogoutMutation.Data. fromJson loops over the object's names until selectName returns
 * something other than 0, then builds the result.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.LogoutMutation

object `LogoutMutation_ResponseAdapter$Data` : Adapter<LogoutMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf(
    "logout"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogoutMutation.Data {
    var logout: Boolean? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> logout = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If logout never appeared in the object, the !! throws NullPointerException.
    return LogoutMutation.Data(
      logout = logout!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LogoutMutation.Data) {
    writer.name("logout")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.logout)
  }
}
