/*
 * Handles the top-level data of the novelty query, whose one field, novelty, is a required object.
 * Both reading and writing delegate to the Novelty adapter through obj(false), which wraps it in
 * its own JSON object without buffering, since that adapter reads straight through and never
 * rewinds.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.NoveltyQuery

object `NoveltyQuery_ResponseAdapter$Data` : Adapter<NoveltyQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf(
    "novelty"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NoveltyQuery.Data {
    var novelty: NoveltyQuery.Novelty? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> novelty = `NoveltyQuery_ResponseAdapter$Novelty`.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A response without novelty fails at the !! with NullPointerException.
    return NoveltyQuery.Data(
      novelty = novelty!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NoveltyQuery.Data) {
    writer.name("novelty")
    `NoveltyQuery_ResponseAdapter$Novelty`.obj(false).toJson(writer, customScalarAdapters, value.novelty)
  }
}
