package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.BannerTripwireQuery

/**
 * Reads and writes the banner object. Only url is required; dateEnd and the nested bannerTripwire
 * may be absent or null and then stay null.
 */
object BannerTripwireQuery_ResponseAdapter_BannerTripwire : Adapter<BannerTripwireQuery.BannerTripwire> {
  val RESPONSE_NAMES: List<String> = listOf("url", "dateEnd", "bannerTripwire")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BannerTripwireQuery.BannerTripwire {
    var url: String? = null
    var dateEnd: String? = null
    var bannerTripwire: BannerTripwireQuery.BannerTripwire1? = null
    // selectName returns the key's position in RESPONSE_NAMES, so the list order must match the
    // branch numbers. Any other index ends the loop, and a repeated key overwrites the earlier
    // value.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> url = Adapters.a.fromJson(reader, customScalarAdapters)
        1 -> dateEnd = Adapters.f.fromJson(reader, customScalarAdapters)
        2 -> bannerTripwire = Adapters.b(Adapters.c(BannerTripwireQuery_ResponseAdapter_BannerTripwire1, false)).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Throws NullPointerException if url never appeared or was null.
    return BannerTripwireQuery.BannerTripwire(url = url!!, dateEnd = dateEnd, bannerTripwire = bannerTripwire)
  }

  override fun toJson(
    writer: JsonWriter, 
    customScalarAdapters: CustomScalarAdapters, 
    value: BannerTripwireQuery.BannerTripwire
  ) {
    // All three keys are written in this fixed order, whatever their values.
    writer.r0("url")
    Adapters.a.toJson(writer, customScalarAdapters, value.url)

    writer.r0("dateEnd")
    Adapters.f.toJson(writer, customScalarAdapters, value.dateEnd)

    writer.r0("bannerTripwire")
    Adapters.b(Adapters.c(BannerTripwireQuery_ResponseAdapter_BannerTripwire1, false)).toJson(writer, customScalarAdapters, value.bannerTripwire)
  }
}
