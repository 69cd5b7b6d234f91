/*
 * Handles the update query's top-level data object, which holds the single field checkForUpdate.
 * That nested object is delegated to the CheckForUpdate adapter when reading and when writing.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.CheckUpdateQuery

object `CheckUpdateQuery_ResponseAdapter$Data` : Adapter<CheckUpdateQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf(
  "checkForUpdate"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckUpdateQuery.Data {
    var _checkForUpdate: CheckUpdateQuery.CheckForUpdate? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) adds the nested object's braces without buffering. That is enough here
        // because the inner adapter selects only status and never rewinds.
        0 -> _checkForUpdate = `CheckUpdateQuery_ResponseAdapter$CheckForUpdate`.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing checkForUpdate makes the !! throw a NullPointerException.
    return CheckUpdateQuery.Data(
      checkForUpdate = _checkForUpdate!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckUpdateQuery.Data) {
    writer.name("checkForUpdate")
    `CheckUpdateQuery_ResponseAdapter$CheckForUpdate`.obj(false).toJson(writer, customScalarAdapters, value.checkForUpdate)
  }
}
