/*
 * Converts the checkForUpdate object, which has one enum field, status, between JSON and
 * CheckUpdateQuery.CheckForUpdate. The CheckUpdateQuery Data adapter calls it through an
 * obj(false) wrapper that supplies the surrounding braces.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.CheckUpdateQuery
import ru.dratevik.app.type.CheckForUpdateStatus
import ru.dratevik.app.type.adapter.CheckForUpdateStatus_ResponseAdapter

object `CheckUpdateQuery_ResponseAdapter$CheckForUpdate` : Adapter<CheckUpdateQuery.CheckForUpdate> {
  val RESPONSE_NAMES: List<String> = listOf(
  "status"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckUpdateQuery.CheckForUpdate {
    var _status: CheckForUpdateStatus? = null
    // The loop keeps reading while selectName returns 0 for status; any other result ends it.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // CheckForUpdateStatus_ResponseAdapter turns the raw string into CheckForUpdateStatus. Unknown strings are handled
        // there.
        0 -> _status = CheckForUpdateStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If status never appeared, the !! throws a NullPointerException rather than building an
    // object without a status.
    return CheckUpdateQuery.CheckForUpdate(
      status = _status!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckUpdateQuery.CheckForUpdate) {
    writer.name("status")
    // Writing does not go through CheckForUpdateStatus_ResponseAdapter. It emits the enum's
    // rawValue string directly.
    writer.value(value.status.rawValue)
  }
}
