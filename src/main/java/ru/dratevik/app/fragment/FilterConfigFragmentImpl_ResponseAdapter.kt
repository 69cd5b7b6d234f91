package ru.dratevik.app.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.util.ArrayList

object FilterConfigFragmentImpl_ResponseAdapter {

  object FilterConfigFragment : Adapter<ru.dratevik.app.fragment.FilterConfigFragment> {
    /**
     * Spelled out as kotlin.collections.List because the List adapter object below shadows the
     * plain name throughout this file.
     */
    @JvmField
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
      "ranges",
      "lists"
    )

    @JvmStatic
    fun readFilterConfigFragment(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.FilterConfigFragment {
      var _ranges: ArrayList<ru.dratevik.app.fragment.FilterConfigFragment.Range>? = null
      var _lists: ArrayList<ru.dratevik.app.fragment.FilterConfigFragment.List>? = null
      loop@ while (true) {
        // Branch numbers follow the order of RESPONSE_NAMES. Adding or reordering names means
        // renumbering these branches too, or values land in the wrong fields.
        when (reader.s1(RESPONSE_NAMES)) {
          0 -> _ranges = Adapters.a(Adapters.c(Range, false)).fromJson(reader, customScalarAdapters)
          // Here List is the adapter object declared below, not the collection type.
          1 -> _lists = Adapters.a(Adapters.c(List, false)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Both lists are required. An absent key makes the !! throw a NullPointerException rather
      // than yield an empty list.
      return ru.dratevik.app.fragment.FilterConfigFragment(
        ranges = _ranges!!,
        lists = _lists!!
      )
    }

    @JvmStatic
    fun writeFilterConfigFragment(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.dratevik.app.fragment.FilterConfigFragment) {
      writer.r0("ranges")
      Adapters.a(Adapters.c(Range, false)).toJson(writer, customScalarAdapters, value.ranges)
      writer.r0("lists")
      Adapters.a(Adapters.c(List, false)).toJson(writer, customScalarAdapters, value.lists)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.FilterConfigFragment =
        readFilterConfigFragment(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.dratevik.app.fragment.FilterConfigFragment) {
      writeFilterConfigFragment(writer, customScalarAdapters, value)
    }
  }

  /**
   * Adapter for one numeric range; every one of its four fields is required.
   */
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
      loop@ while (true) {
        when (reader.s1(RESPONSE_NAMES)) {
          0 -> _id = Adapters.a.fromJson(reader, customScalarAdapters)
          1 -> _title = Adapters.a.fromJson(reader, customScalarAdapters)
          2 -> _min = Adapters.c.fromJson(reader, customScalarAdapters)
          3 -> _max = Adapters.c.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return ru.dratevik.app.fragment.FilterConfigFragment.Range(
        id = _id!!,
        title = _title!!,
        min = _min!!,
        max = _max!!
      )
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ru.dratevik.app.fragment.FilterConfigFragment.Range) {
      writer.r0("id")
      Adapters.a.toJson(writer, adapters, value.id)
      writer.r0("title")
      Adapters.a.toJson(writer, adapters, value.title)
      writer.r0("min")
      Adapters.c.toJson(writer, adapters, value.min)
      writer.r0("max")
      Adapters.c.toJson(writer, adapters, value.max)
    }
  }

  /**
   * Adapter for one selectable filter list; its entries go through the Item adapter below.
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
      var _items: ArrayList<ru.dratevik.app.fragment.FilterConfigFragment.Item>? = null
      // If a key repeats, its branch runs again and the later value replaces the earlier one.
      loop@ while (true) {
        when (reader.s1(RESPONSE_NAMES)) {
          0 -> _id = Adapters.a.fromJson(reader, customScalarAdapters)
          1 -> _title = Adapters.a.fromJson(reader, customScalarAdapters)
          2 -> _allowsMultipleSelection = Adapters.d.fromJson(reader, customScalarAdapters)
          3 -> _searchPlaceholder = Adapters.a.fromJson(reader, customScalarAdapters)
          4 -> _isSearchEnabled = Adapters.d.fromJson(reader, customScalarAdapters)
          5 -> _items = Adapters.a(Adapters.c(Item, false)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // All six fields are required, so a missing flag fails the read instead of defaulting to
      // false.
      return ru.dratevik.app.fragment.FilterConfigFragment.List(
        id = _id!!,
        title = _title!!,
        allowsMultipleSelection = _allowsMultipleSelection!!,
        searchPlaceholder = _searchPlaceholder!!,
        isSearchEnabled = _isSearchEnabled!!,
        items = _items!!
      )
    }

    /**
     * Key strings here must stay identical to RESPONSE_NAMES, or written output would no longer
     * carry the names fromJson expects.
     */
    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ru.dratevik.app.fragment.FilterConfigFragment.List) {
      writer.r0("id")
      Adapters.a.toJson(writer, adapters, value.id)
      writer.r0("title")
      Adapters.a.toJson(writer, adapters, value.title)
      writer.r0("allowsMultipleSelection")
      Adapters.d.toJson(writer, adapters, value.allowsMultipleSelection)
      writer.r0("searchPlaceholder")
      Adapters.a.toJson(writer, adapters, value.searchPlaceholder)
      writer.r0("isSearchEnabled")
      Adapters.d.toJson(writer, adapters, value.isSearchEnabled)
      writer.r0("items")
      Adapters.a(Adapters.c(Item, false)).toJson(writer, adapters, value.items)
    }
  }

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
        when (reader.s1(RESPONSE_NAMES)) {
          0 -> _id = Adapters.a.fromJson(reader, customScalarAdapters)
          1 -> _title = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return ru.dratevik.app.fragment.FilterConfigFragment.Item(
        id = _id!!,
        title = _title!!
      )
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ru.dratevik.app.fragment.FilterConfigFragment.Item) {
      writer.r0("id")
      Adapters.a.toJson(writer, adapters, value.id)
      writer.r0("title")
      Adapters.a.toJson(writer, adapters, value.title)
    }
  }
}
