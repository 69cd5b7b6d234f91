/*
 * Converts one product image between JSON and GetProductQuery.Image, with a required src and
 * optional advertiser and erid strings. Keys may arrive in any order, because each selectName
 * index routes to its own variable; any other result ends the loop.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.GetProductQuery

object `GetProductQuery_ResponseAdapter$Image` : Adapter<GetProductQuery.Image> {
  val RESPONSE_NAMES: List<String> = listOf("advertiser", "src", "erid")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductQuery.Image {
    var advertiser: String? = null
    var src: String? = null
    var erid: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // NullableStringAdapter maps a JSON null to null, so advertiser and erid may be absent or
        // null without failing.
        0 -> advertiser = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> src = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> erid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only src is forced, so an image object without src throws here.
    return GetProductQuery.Image(
      advertiser = advertiser,
      src = src!!,
      erid = erid
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetProductQuery.Image,
  ) {
    // toJson writes all three keys every time, emitting null for a missing advertiser or erid.
    writer.name("advertiser")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.advertiser)
    writer.name("src")
    StringAdapter.toJson(writer, customScalarAdapters, value.src)
    writer.name("erid")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.erid)
  }
}
