/*
 * Maps a promo JSON object to Simple and back, decoding type through PromoType_ResponseAdapter and
 * every other field as a string. fromJson matches keys against RESPONSE_NAMES in any order and
 * stores each in a nullable local. Only name, type and alias are required when the object is
 * built. toJson writes all seven keys in list order, writes null for unset optional fields, and
 * leaves opening and closing the object to its caller.
 */
package ru.dratevik.app.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import ru.dratevik.app.type.PromoType
import ru.dratevik.app.type.adapter.PromoType_ResponseAdapter

object SimpleImpl_ResponseAdapter {
  object Simple : Adapter<ru.dratevik.app.fragment.Simple> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ru.dratevik.app.fragment.Simple {
      var _name: String? = null
      var _activeTo: String? = null
      var _description: String? = null
      var _pictureSrc: String? = null
      var _type: PromoType? = null
      var _alias: String? = null
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _activeTo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _pictureSrc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // type goes through the enum adapter rather than StringAdapter, and its result must be
          // non-null when Simple is built.
          4 -> _type = PromoType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> _alias = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing name, type or alias makes its !! throw. The four optional fields stay null when
      // absent, so a promo with no url key gives url = null.
      return ru.dratevik.app.fragment.Simple(
          name = _name!!,
          activeTo = _activeTo,
          description = _description,
          pictureSrc = _pictureSrc,
          type = _type!!,
          alias = _alias!!,
          url = _url
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ru.dratevik.app.fragment.Simple
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("activeTo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.activeTo)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("pictureSrc")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pictureSrc)
      writer.name("type")
      PromoType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("alias")
      StringAdapter.toJson(writer, customScalarAdapters, value.alias)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    /**
     * fromJson's branches 0 to 6 follow this order, so inserting a name shifts every later index.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "activeTo", "description", "pictureSrc",
        "type", "alias", "url")
  }
}
