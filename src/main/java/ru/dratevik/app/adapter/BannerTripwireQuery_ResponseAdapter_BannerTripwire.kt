/*
 * Reads and writes the banner object of the BannerTripwireQuery response, which has a required
 * url, an optional dateEnd and an optional nested bannerTripwire object. Decoding collects fields
 * by name in whatever order they arrive and then builds the value. The nested object goes to
 * BannerTripwireQuery_ResponseAdapter_BannerTripwire1 through the obj and nullable wrappers.
 * Encoding writes the three fields in the fixed order of RESPONSE_NAMES.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.BannerTripwireQuery

object BannerTripwireQuery_ResponseAdapter_BannerTripwire : Adapter<BannerTripwireQuery.BannerTripwire> {
  /**
   * The position of each name in this list is the case number in the when of fromJson, so
   * reordering the entries needs the same change there.
   */
  val RESPONSE_NAMES: List<String> = listOf("url", "dateEnd", "bannerTripwire")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BannerTripwireQuery.BannerTripwire {
    var url: String? = null
    var dateEnd: String? = null
    var bannerTripwire: BannerTripwireQuery.BannerTripwire1? = null
    // The loop stops at the first selectName result other than 0, 1 or 2.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> dateEnd = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> bannerTripwire = BannerTripwireQuery_ResponseAdapter_BannerTripwire1.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // url!! throws if no url field was read. dateEnd and bannerTripwire simply stay null when they
    // are absent.
    return BannerTripwireQuery.BannerTripwire(url = url!!, dateEnd = dateEnd, bannerTripwire = bannerTripwire)
  }

  override fun toJson(
    writer: JsonWriter, 
    customScalarAdapters: CustomScalarAdapters, 
    value: BannerTripwireQuery.BannerTripwire
  ) {
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)

    writer.name("dateEnd")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.dateEnd)

    writer.name("bannerTripwire")
    BannerTripwireQuery_ResponseAdapter_BannerTripwire1.obj(false).nullable().toJson(writer, customScalarAdapters, value.bannerTripwire)
  }
}
