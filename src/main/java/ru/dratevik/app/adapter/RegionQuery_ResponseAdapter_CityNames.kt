/*
 * Converts RegionQuery.CityNames to and from a JSON object with one required string key, "p". The
 * Region adapter wraps it in obj(false).nullable(), so a JSON null is handled there and never
 * reaches this adapter.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.RegionQuery

object RegionQuery_ResponseAdapter_CityNames : Adapter<RegionQuery.CityNames> {
  val responseNames: List<String> = listOf("p")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegionQuery.CityNames {
    var cityName: String? = null
    // Reads while selectName returns index 0 for "p" and stops on any other result; a repeated "p"
    // keeps the last value.
    loop@ while (true) {
      when (reader.selectName(responseNames)) {
        0 -> cityName = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // An absent "p" leaves cityName null, so !! throws NullPointerException.
    return RegionQuery.CityNames(
      p = cityName!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegionQuery.CityNames) {
    writer.name("p")
    StringAdapter.toJson(writer, customScalarAdapters, value.p)
  }
}
