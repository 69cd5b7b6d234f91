/*
 * Converts a filter-pickup JSON object to and from a FilterPickup value, using one adapter object
 * per type. The outer adapter passes each of the three arrays to an element adapter wrapped by
 * obj() and list(), so Option, Toggle or Range reads or writes every array element as its own JSON
 * object. Reading accepts keys in any order, keeps the last value of a repeated key and fails on a
 * missing key. Writing emits keys in the fixed order of each RESPONSE_NAMES list. The outer
 * fromJson and toJson work inside an object that the caller has already opened.
 */
package ru.dratevik.app.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object FilterPickupImpl_ResponseAdapter {
  object FilterPickup : Adapter<ru.dratevik.app.fragment.FilterPickup> {
    /**
     * The position of each key is the index selectName returns, and that index picks which branch
     * of the when in fromJson fills which variable. Reordering this list without reordering the
     * branches would mix up the fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "options",
      "toggles",
      "ranges"
    )

    /**
     * Reads the current object key by key, stores each array in its variable, then builds the
     * value. A key absent from the input leaves its variable null, and the !! below then throws
     * NullPointerException. For {"ranges":[],"options":[],"toggles":[]} the indices arrive as 2,
     * 0, 1 and the result holds three empty lists.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.FilterPickup {
      var options: List<ru.dratevik.app.fragment.FilterPickup.Option>? = null
      var toggles: List<ru.dratevik.app.fragment.FilterPickup.Toggle>? = null
      var ranges: List<ru.dratevik.app.fragment.FilterPickup.Range>? = null

      // The loop ends only on an index outside 0..2, which selectName returns once no known key is
      // left in the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> options = Option.obj().list().fromJson(reader, customScalarAdapters)
          1 -> toggles = Toggle.obj().list().fromJson(reader, customScalarAdapters)
          2 -> ranges = Range.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ru.dratevik.app.fragment.FilterPickup(
          options = options!!,
          toggles = toggles!!,
          ranges = ranges!!
        )
    }

    /**
     * Writes the three arrays in a fixed order, each element as an object through the same
     * obj().list() chain used for reading. The caller opens and closes the surrounding object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ru.dratevik.app.fragment.FilterPickup,
    ) {
      writer.name("options")
      Option.obj().list().toJson(writer, customScalarAdapters, value.options)
      writer.name("toggles")
      Toggle.obj().list().toJson(writer, customScalarAdapters, value.toggles)
      writer.name("ranges")
      Range.obj().list().toJson(writer, customScalarAdapters, value.ranges)
    }
  }

  /**
   * Reads and writes one filter option; the obj() wrapper used by the outer adapter opens and
   * closes the object around these calls.
   */
  object Option : Adapter<ru.dratevik.app.fragment.FilterPickup.Option> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "type",
      "available"
    )

    /**
     * A missing "available" key, like any other missing key, makes a !! in the constructor call
     * throw, so a partly filled option is never returned.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.FilterPickup.Option {
      var id: String? = null
      var title: String? = null
      var type: String? = null
      var available: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> available = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ru.dratevik.app.fragment.FilterPickup.Option(
          id = id!!,
          title = title!!,
          type = type!!,
          available = available!!
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ru.dratevik.app.fragment.FilterPickup.Option,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("available")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.available)
    }
  }

  object Toggle : Adapter<ru.dratevik.app.fragment.FilterPickup.Toggle> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title"
    )

    /**
     * For {"title":"A","id":"1"}, selectName yields 1 and then 0, giving Toggle(id = "1", title =
     * "A") whatever the key order.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.FilterPickup.Toggle {
      var id: String? = null
      var title: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ru.dratevik.app.fragment.FilterPickup.Toggle(
          id = id!!,
          title = title!!
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ru.dratevik.app.fragment.FilterPickup.Toggle,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  object Range : Adapter<ru.dratevik.app.fragment.FilterPickup.Range> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "min",
      "max"
    )

    /**
     * min and max are read as doubles, so the JSON number 5 becomes 5.0. Nothing here checks that
     * min is at most max.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.FilterPickup.Range {
      var id: String? = null
      var title: String? = null
      var min: Double? = null
      var max: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> min = DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> max = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ru.dratevik.app.fragment.FilterPickup.Range(
          id = id!!,
          title = title!!,
          min = min!!,
          max = max!!
        )
    }

    /**
     * Emits id, title, min and max in the same order as RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ru.dratevik.app.fragment.FilterPickup.Range,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("min")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.min)
      writer.name("max")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.max)
    }
  }
}
