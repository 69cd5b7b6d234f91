/*
 * Converts the inner bannerTripwire object of BannerTripwireQuery, which carries three required
 * strings: text, textColor and backgroundColor. It is reached from
 * BannerTripwireQuery_ResponseAdapter_BannerTripwire, which supplies the surrounding object braces
 * and the null handling. Here only the fields inside the object are read or written.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.BannerTripwireQuery

object BannerTripwireQuery_ResponseAdapter_BannerTripwire1 : Adapter<BannerTripwireQuery.BannerTripwire1> {
  val RESPONSE_NAMES: List<String> = listOf("text", "textColor", "backgroundColor")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BannerTripwireQuery.BannerTripwire1 {
    var text: String? = null
    var textColor: String? = null
    var backgroundColor: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> textColor = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> backgroundColor = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // All three fields are required. If any was not read before the loop stopped, its !! throws
    // and no partial object is returned.
    return BannerTripwireQuery.BannerTripwire1(text = text!!, textColor = textColor!!, backgroundColor = backgroundColor!!)
  }

  override fun toJson(
    writer: JsonWriter, 
    customScalarAdapters: CustomScalarAdapters, 
    value: BannerTripwireQuery.BannerTripwire1
  ) {
    // Field names are written one after another without opening an object, because the obj wrapper
    // used by the caller has already opened it.
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)

    writer.name("textColor")
    StringAdapter.toJson(writer, customScalarAdapters, value.textColor)

    writer.name("backgroundColor")
    StringAdapter.toJson(writer, customScalarAdapters, value.backgroundColor)
  }
}
