/*
 * Maps the JSON response of the season selections query to and from its Kotlin classes. Data reads
 * the nullable seasonSelections array and hands each element to SeasonSelection. SeasonSelection
 * in turn uses AdvertiserTransition and Image for its nested objects, each wrapped by obj(false),
 * which handles the object's braces around the field loop. Every fromJson gathers fields into
 * nullable locals, using the index that selectName returns, until the object ends, and then builds
 * the result. Every toJson writes name/value pairs in a fixed order and never opens or closes the
 * object itself.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.SeasonSelectionsQuery

object SeasonSelectionsQuery_ResponseAdapter {

  /**
   * @link ru.dratevik.app.SeasonSelectionsQuery.Data
   */
  object Data : Adapter<SeasonSelectionsQuery.Data> {

    /**
     * Order matters here: selectName returns the position of a matched name in this list, and that
     * position picks the branch in fromJson.
     */
    val responseNames = listOf(
      "seasonSelections"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): SeasonSelectionsQuery.Data {
      // Stays null when the field is absent, and Data receives that null unchecked.
      var _seasonSelections: List<SeasonSelectionsQuery.SeasonSelection>? = null

      // Loops until selectName reports no further listed field, so fields may arrive in any order.
      // For example, with {"seasonSelections":[...]} the first call yields 0 and the next call
      // ends the loop.
      while (true) {
        when (reader.selectName(responseNames)) {
          // Reads a JSON array that may be null, and SeasonSelection parses each element inside
          // its braces.
          0 -> _seasonSelections = SeasonSelection.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SeasonSelectionsQuery.Data(
        seasonSelections = _seasonSelections
      )
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeasonSelectionsQuery.Data) {
      writer.name("seasonSelections")
      // The nullable wrapper writes a null list as JSON null.
      SeasonSelection.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.seasonSelections)

    }
  }

  /**
   * @link ru.dratevik.app.SeasonSelectionsQuery.AdvertiserTransition
   */
  object AdvertiserTransition : Adapter<SeasonSelectionsQuery.AdvertiserTransition> {

    val responseNames = listOf(
      "name",
      "erid"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): SeasonSelectionsQuery.AdvertiserTransition {
      // Both fields are required: if either is absent, the !! in the constructor call below
      // throws.
      var _name: String? = null
      var _erid: String? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _erid = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SeasonSelectionsQuery.AdvertiserTransition(
        name = _name!!,
        erid = _erid!!
      )
    }


    /**
     * Writes name before erid, matching the order of responseNames.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeasonSelectionsQuery.AdvertiserTransition) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("erid")
      StringAdapter.toJson(writer, customScalarAdapters, value.erid)

    }
  }

  /**
   * @link ru.dratevik.app.SeasonSelectionsQuery.Image
   */
  object Image : Adapter<SeasonSelectionsQuery.Image> {

    val responseNames = listOf(
      "url",
      "height",
      "width",
      "type"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): SeasonSelectionsQuery.Image {
      // All four fields are required, so if any one is missing from the object, the !! below
      // throws a NullPointerException instead of building an Image.
      var _url: String? = null
      var _height: Int? = null
      var _width: Int? = null
      var _type: String? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          // Height and width are read as JSON integers.
          1 -> _height = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _width = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SeasonSelectionsQuery.Image(
        url = _url!!,
        height = _height!!,
        width = _width!!,
        type = _type!!
      )
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeasonSelectionsQuery.Image) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("height")
      IntAdapter.toJson(writer, customScalarAdapters, value.height)

      writer.name("width")
      IntAdapter.toJson(writer, customScalarAdapters, value.width)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

    }
  }

  /**
   * @link ru.dratevik.app.SeasonSelectionsQuery.SeasonSelection
   */
  object SeasonSelection : Adapter<SeasonSelectionsQuery.SeasonSelection> {

    val responseNames = listOf(
      "advertiserTransition",
      "alias",
      "image",
      "name",
      "url"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): SeasonSelectionsQuery.SeasonSelection {
      // The nested advertiserTransition and image objects are parsed in place by their own
      // adapters while this loop is still inside the selection object.
      var _advertiserTransition: SeasonSelectionsQuery.AdvertiserTransition? = null
      var _alias: String? = null
      var _image: SeasonSelectionsQuery.Image? = null
      var _name: String? = null
      var _url: String? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          // obj(false) reads the nested object directly from the stream without buffering it,
          // because it is read only once.
          0 -> _advertiserTransition = AdvertiserTransition.obj(false).fromJson(reader, customScalarAdapters)
          1 -> _alias = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _image = Image.obj(false).fromJson(reader, customScalarAdapters)
          3 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field here is required. For example, an element that lacks "image" fails at
      // _image!!, which aborts parsing of the whole response.
      return SeasonSelectionsQuery.SeasonSelection(
        advertiserTransition = _advertiserTransition!!,
        alias = _alias!!,
        image = _image!!,
        name = _name!!,
        url = _url!!
      )
    }


    /**
     * Output follows the order of responseNames, and the nested objects are written by the same
     * adapters that read them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeasonSelectionsQuery.SeasonSelection) {
      writer.name("advertiserTransition")
      AdvertiserTransition.obj(false).toJson(writer, customScalarAdapters, value.advertiserTransition)

      writer.name("alias")
      StringAdapter.toJson(writer, customScalarAdapters, value.alias)

      writer.name("image")
      Image.obj(false).toJson(writer, customScalarAdapters, value.image)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

    }
  }
}
