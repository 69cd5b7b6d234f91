/*
 * Converts the novelty object, which holds a required list of items, between JSON and
 * NoveltyQuery.Novelty. The element adapter is built in steps: the Item adapter, then obj(true) to
 * buffer each element object, then list() to read or write a JSON array of them.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.NoveltyQuery

object `NoveltyQuery_ResponseAdapter$Novelty` : Adapter<NoveltyQuery.Novelty> {
  val RESPONSE_NAMES: List<String> = listOf(
    "items"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NoveltyQuery.Novelty {
    var items: List<NoveltyQuery.Item>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // An empty array yields an empty list, which passes the !! check, so only a missing items
        // key throws.
        0 -> items = `NoveltyQuery_ResponseAdapter$Item`.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return NoveltyQuery.Novelty(
      items = items!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NoveltyQuery.Novelty) {
    writer.name("items")
    `NoveltyQuery_ResponseAdapter$Item`.obj(true).list().toJson(writer, customScalarAdapters, value.items)
  }
}
