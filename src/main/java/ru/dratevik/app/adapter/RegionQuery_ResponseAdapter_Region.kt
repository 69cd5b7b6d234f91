/*
 * Maps RegionQuery.Region to and from a JSON object whose only field, "cityNames", may be null or
 * absent. The nested object itself is read and written by the CityNames adapter.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.RegionQuery

object RegionQuery_ResponseAdapter_Region : Adapter<RegionQuery.Region> {
  val responseNames: List<String> = listOf("cityNames")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegionQuery.Region {
    var cityNames: RegionQuery.CityNames? = null
    loop@ while (true) {
      when (reader.selectName(responseNames)) {
        // nullable() turns a JSON null into Kotlin null without calling the CityNames adapter, and
        // obj(false) opens and closes the nested object for it.
        0 -> cityNames = RegionQuery_ResponseAdapter_CityNames.obj(false).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    // No !! here, unlike the other adapters, so a missing "cityNames" key also yields null.
    return RegionQuery.Region(
      cityNames = cityNames
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegionQuery.Region) {
    writer.name("cityNames")
    // A null cityNames is written as JSON null through nullable().
    RegionQuery_ResponseAdapter_CityNames.obj(false).nullable().toJson(writer, customScalarAdapters, value.cityNames)
  }
}
