package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.GetRelatedPromosQuery

/**
 * Each promo needs all five fields, including a nested advertiser.
 */
public object GetRelatedPromosQuery_ResponseAdapter_RelatedPromo : Adapter<GetRelatedPromosQuery.RelatedPromo> {
  /**
   * Positions 0–4 here match the when branches below. Reordering or inserting a name changes which
   * variable a key fills.
   */
  public val RESPONSE_NAMES: List<String> = listOf("alias", "name", "image", "url", "advertiser")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetRelatedPromosQuery.RelatedPromo {
    var _alias: String? = null
    var _name: String? = null
    var _image: String? = null
    var _url: String? = null
    var _advertiser: GetRelatedPromosQuery.Advertiser? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _alias = Adapters.a.fromJson(reader, customScalarAdapters)
        1 -> _name = Adapters.a.fromJson(reader, customScalarAdapters)
        2 -> _image = Adapters.a.fromJson(reader, customScalarAdapters)
        3 -> _url = Adapters.a.fromJson(reader, customScalarAdapters)
        // The flag is false, so the advertiser object is read directly without buffering, since it
        // has no fragment to read twice.
        4 -> _advertiser = Adapters.obj(GetRelatedPromosQuery_ResponseAdapter_Advertiser,
            false).fromJson(reader, customScalarAdapters) as GetRelatedPromosQuery.Advertiser
        else -> break
      }
    }
    // Any one of the five keys missing makes this throw a NullPointerException before a
    // RelatedPromo is built.
    return GetRelatedPromosQuery.RelatedPromo(
      alias = _alias!!,
      name = _name!!,
      image = _image!!,
      url = _url!!,
      advertiser = _advertiser!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetRelatedPromosQuery.RelatedPromo
  ) {
    writer.r0("alias")
    Adapters.a.toJson(writer, customScalarAdapters, value.alias)
    writer.r0("name")
    Adapters.a.toJson(writer, customScalarAdapters, value.name)
    writer.r0("image")
    Adapters.a.toJson(writer, customScalarAdapters, value.image)
    writer.r0("url")
    Adapters.a.toJson(writer, customScalarAdapters, value.url)
    // "advertiser" is written last, as a nested object in the Advertiser adapter's field order.
    writer.r0("advertiser")
    Adapters.obj(GetRelatedPromosQuery_ResponseAdapter_Advertiser,
        false).toJson(writer, customScalarAdapters, value.advertiser)
  }
}
