/*
 * Converts one related promo between JSON and GetRelatedPromosQuery.RelatedPromo. It carries four
 * required string fields plus a nested advertiser object, which goes to the Advertiser adapter.
 * Parsing fills one local per field as names arrive, in any order, and builds the model only after
 * the loop ends.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.GetRelatedPromosQuery

public object GetRelatedPromosQuery_ResponseAdapter_RelatedPromo : Adapter<GetRelatedPromosQuery.RelatedPromo> {
  /**
   * These positions drive fromJson: 0 is alias, 1 name, 2 image, 3 url and 4 advertiser. Inserting
   * a name shifts every later branch.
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
        0 -> _alias = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _image = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(false) wraps the Advertiser adapter so that it consumes the nested object's braces
        // itself.
        4 -> _advertiser = GetRelatedPromosQuery_ResponseAdapter_Advertiser.obj(false).fromJson(reader, customScalarAdapters) as GetRelatedPromosQuery.Advertiser
        else -> break
      }
    }
    // Every field is required. A response lacking any of the five throws NullPointerException at
    // the first missing one, in this argument order.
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
    writer.name("alias")
    StringAdapter.toJson(writer, customScalarAdapters, value.alias)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("image")
    StringAdapter.toJson(writer, customScalarAdapters, value.image)
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
    writer.name("advertiser")
    GetRelatedPromosQuery_ResponseAdapter_Advertiser.obj(false).toJson(writer, customScalarAdapters, value.advertiser)
  }
}
