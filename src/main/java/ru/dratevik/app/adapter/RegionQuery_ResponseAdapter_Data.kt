/*
 * Reads and writes RegionQuery's top-level data, whose one required field "region" is passed to
 * the Region adapter in both directions.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.RegionQuery

object RegionQuery_ResponseAdapter_Data : Adapter<RegionQuery.Data> {
  val responseNames: List<String> = listOf("region")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegionQuery.Data {
    var region: RegionQuery.Region? = null
    loop@ while (true) {
      when (reader.selectName(responseNames)) {
        // obj(false) opens and closes the nested object around the Region adapter's fields without
        // buffering, which is enough because that adapter reads its fields only once.
        0 -> region = RegionQuery_ResponseAdapter_Region.obj(false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A missing "region" key leaves region null, so !! throws NullPointerException.
    return RegionQuery.Data(
      region = region!!
    )
  }

  /**
   * Writes only the field; the caller begins and ends the enclosing object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegionQuery.Data) {
    writer.name("region")
    RegionQuery_ResponseAdapter_Region.obj(false).toJson(writer, customScalarAdapters, value.region)
  }
}
