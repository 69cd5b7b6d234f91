/*
 * Converts the filter configuration fragment between Apollo JSON and FilterConfigFragment. The top
 * adapter reads the "ranges" and "lists" arrays and passes each element to the Range or List
 * adapter. List in turn hands its own "items" array to the Item adapter. Every nested element is
 * wrapped with obj(false), which opens and closes the element's object without buffering; no
 * adapter here rewinds. Readers accept keys in any order but need every listed key, while writers
 * always emit keys in a fixed order.
 */
package ru.dratevik.app.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.util.ArrayList

object FilterConfigFragmentImpl_ResponseAdapter {

  object FilterConfigFragment : Adapter<ru.dratevik.app.fragment.FilterConfigFragment> {
    @JvmField
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
      "ranges",
      "lists"
    )

    /**
     * Expects the reader to be positioned inside an object already, because this method never
     * calls beginObject or endObject.
     */
    @JvmStatic
    fun readFilterConfigFragment(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.FilterConfigFragment {
      var _ranges: kotlin.collections.List<ru.dratevik.app.fragment.FilterConfigFragment.Range>? = null
      var _lists: kotlin.collections.List<ru.dratevik.app.fragment.FilterConfigFragment.List>? = null
      loop@ while (true) {
        // selectName maps "ranges" to 0 and "lists" to 1. Any other result ends the loop, and a
        // repeated key overwrites the earlier array.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ranges = Range.obj(false).list().fromJson(reader, customScalarAdapters)
          1 -> _lists = List.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // A missing "ranges" or "lists" key leaves its variable null, so !! throws
      // NullPointerException. An empty array is accepted and yields an empty list.
      return ru.dratevik.app.fragment.FilterConfigFragment(
        ranges = _ranges!!,
        lists = _lists!!
      )
    }

    @JvmStatic
    fun writeFilterConfigFragment(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.dratevik.app.fragment.FilterConfigFragment) {
      // Keys are written ranges first, then lists, whatever order they were read in.
      writer.name("ranges")
      Range.obj(false).list().toJson(writer, customScalarAdapters, value.ranges)
      writer.name("lists")
      List.obj(false).list().toJson(writer, customScalarAdapters, value.lists)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.FilterConfigFragment =
        readFilterConfigFragment(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.dratevik.app.fragment.FilterConfigFragment) {
      writeFilterConfigFragment(writer, customScalarAdapters, value)
    }
  }

  object Range : Adapter<ru.dratevik.app.fragment.FilterConfigFragment.Range> {
    @JvmField
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
      "id",
      "title",
      "min",
      "max"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.FilterConfigFragment.Range {
      var _id: String? = null
      var _title: String? = null
      var _min: Double? = null
      var _max: Double? = null
      // Example: {"max":5.0,"id":"r","title":"T","min":1.0} selects indexes 3, 0, 1 and 2 in turn
      // and yields Range(id = "r", title = "T", min = 1.0, max = 5.0).
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _min = DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _max = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // min and max are taken as given; nothing here compares them.
      return ru.dratevik.app.fragment.FilterConfigFragment.Range(
        id = _id!!,
        title = _title!!,
        min = _min!!,
        max = _max!!
      )
    }

    /**
     * Writes the four keys in RESPONSE_NAMES order, inside the object that the obj(false) wrapper
     * opens.
     */
    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ru.dratevik.app.fragment.FilterConfigFragment.Range) {
      writer.name("id")
      StringAdapter.toJson(writer, adapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, adapters, value.title)
      writer.name("min")
      DoubleAdapter.toJson(writer, adapters, value.min)
      writer.name("max")
      DoubleAdapter.toJson(writer, adapters, value.max)
    }
  }

  /**
   * Handles one element of the "lists" array and reuses the Item adapter for that element's own
   * array.
   */
  object List : Adapter<ru.dratevik.app.fragment.FilterConfigFragment.List> {
    @JvmField
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
      "id",
      "title",
      "allowsMultipleSelection",
      "searchPlaceholder",
      "isSearchEnabled",
      "items"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.FilterConfigFragment.List {
      var _id: String? = null
      var _title: String? = null
      var _allowsMultipleSelection: Boolean? = null
      var _searchPlaceholder: String? = null
      var _isSearchEnabled: Boolean? = null
      var _items: kotlin.collections.List<ru.dratevik.app.fragment.FilterConfigFragment.Item>? = null
      loop@ while (true) {
        // The indexes follow RESPONSE_NAMES: 0 id, 1 title, 2 allowsMultipleSelection, 3
        // searchPlaceholder, 4 isSearchEnabled, 5 items. Any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _allowsMultipleSelection = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _searchPlaceholder = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isSearchEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Each item element goes through the Item adapter below. obj(false) wraps the element,
          // and list() reads the enclosing JSON array.
          5 -> _items = Item.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // All six keys must have been seen. A single missing key, such as searchPlaceholder, makes
      // its !! throw NullPointerException before any List is built.
      return ru.dratevik.app.fragment.FilterConfigFragment.List(
        id = _id!!,
        title = _title!!,
        allowsMultipleSelection = _allowsMultipleSelection!!,
        searchPlaceholder = _searchPlaceholder!!,
        isSearchEnabled = _isSearchEnabled!!,
        items = _items!!
      )
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ru.dratevik.app.fragment.FilterConfigFragment.List) {
      writer.name("id")
      StringAdapter.toJson(writer, adapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, adapters, value.title)
      writer.name("allowsMultipleSelection")
      BooleanAdapter.toJson(writer, adapters, value.allowsMultipleSelection)
      writer.name("searchPlaceholder")
      StringAdapter.toJson(writer, adapters, value.searchPlaceholder)
      writer.name("isSearchEnabled")
      BooleanAdapter.toJson(writer, adapters, value.isSearchEnabled)
      writer.name("items")
      Item.obj(false).list().toJson(writer, adapters, value.items)
    }
  }

  /**
   * Handles a single selectable entry inside a List's "items" array.
   */
  object Item : Adapter<ru.dratevik.app.fragment.FilterConfigFragment.Item> {
    @JvmField
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
      "id",
      "title"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.FilterConfigFragment.Item {
      var _id: String? = null
      var _title: String? = null
      loop@ while (true) {
        // "id" maps to 0 and "title" to 1, and the loop stops on any other result. So
        // {"title":"A","id":"1"} still yields Item(id = "1", title = "A").
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Both strings are required; a missing one makes its !! throw NullPointerException.
      return ru.dratevik.app.fragment.FilterConfigFragment.Item(
        id = _id!!,
        title = _title!!
      )
    }

    /**
     * Writes id, then title, into the object that the surrounding obj(false) wrapper opens and
     * closes.
     */
    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ru.dratevik.app.fragment.FilterConfigFragment.Item) {
      writer.name("id")
      StringAdapter.toJson(writer, adapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, adapters, value.title)
    }
  }
}
