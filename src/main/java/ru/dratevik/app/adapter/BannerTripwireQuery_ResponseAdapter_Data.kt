/*
 * Maps the top-level data of BannerTripwireQuery, whose single nullable bannerTripwire field is
 * delegated to BannerTripwireQuery_ResponseAdapter_BannerTripwire. The obj(false) wrapper opens
 * and closes the nested JSON object around that adapter. The nullable wrapper lets a JSON null
 * pass through as a null property.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.BannerTripwireQuery

object BannerTripwireQuery_ResponseAdapter_Data : Adapter<BannerTripwireQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("bannerTripwire")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BannerTripwireQuery.Data {
    var bannerTripwire: BannerTripwireQuery.BannerTripwire? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> bannerTripwire = BannerTripwireQuery_ResponseAdapter_BannerTripwire.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // If bannerTripwire never appeared or was null, Data is still built, with a null banner,
    // rather than failing.
    return BannerTripwireQuery.Data(bannerTripwire = bannerTripwire)
  }

  override fun toJson(
    writer: JsonWriter, 
    customScalarAdapters: CustomScalarAdapters, 
    value: BannerTripwireQuery.Data
  ) {
    writer.name("bannerTripwire")
    BannerTripwireQuery_ResponseAdapter_BannerTripwire.obj(false).nullable().toJson(writer, customScalarAdapters, value.bannerTripwire)
  }
}
