/*
 * Reads and writes Data, a list of items plus an integer total, through Apollo JSON streams.
 * Data's adapter parses the items array with Item's adapter, wrapped first for objects and then as
 * a list. Item reads each element twice: once for __typename, then, after rewinding, in full
 * through the ProductSummaryFragment adapter. Both values therefore come from the same JSON
 * object.
 */
package ru.dratevik.app.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object DataImpl_ResponseAdapter {
  object Item : Adapter<ru.dratevik.app.fragment.Data.Item> {
    val responseNames = listOf<String>(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ru.dratevik.app.fragment.Data.Item {
      // Only __typename is matched in this pass; the loop ends at the first index other than 0,
      // and the other fields are read after the rewind.
      var __typename: String? = null

      while (true) {
        when(reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
        }
      }
      // Go back so the fragment adapter reads the same object from its start.
      reader.rewind()
      val productSummaryFragment =
          ProductSummaryFragmentImpl_ResponseAdapter.ProductSummaryFragment.fromJson(reader,
          customScalarAdapters)

      // __typename!! throws if the element had no __typename key.
      return ru.dratevik.app.fragment.Data.Item(
        __typename = __typename!!,
        productSummaryFragment = productSummaryFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ru.dratevik.app.fragment.Data.Item
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // __typename is written first; the fragment adapter then writes its output after it through
      // the same writer.
      ProductSummaryFragmentImpl_ResponseAdapter.ProductSummaryFragment.toJson(writer,
          customScalarAdapters, value.productSummaryFragment)
    }
  }

  object Data : Adapter<ru.dratevik.app.fragment.Data> {
    val responseNames = listOf<String>(
      "items",
      "total"
    )

    fun readData(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ru.dratevik.app.fragment.Data {
      // Null marks a field not yet seen, so a missing items or total key makes its !! below throw.
      var items: List<ru.dratevik.app.fragment.Data.Item>? = null
      var total: Int? = null
      while (true) {
        when(reader.selectName(responseNames)) {
          // Each element of the items array is parsed as an object by Item, which rewinds its
          // reader, hence the true passed to obj. An empty array yields an empty list, which
          // passes the check below.
          0 -> items =
              Item.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ru.dratevik.app.fragment.Data(
        items = items!!,
        total = total!!
      )
    }

    /**
     * Writes items before total into an already opened object, each item going through the same
     * wrapped Item adapter used for reading.
     */
    fun writeData(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ru.dratevik.app.fragment.Data
    ) {
      writer.name("items")
      Item.obj(true).list().toJson(writer, customScalarAdapters,
          value.items)
      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ru.dratevik.app.fragment.Data = readData(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ru.dratevik.app.fragment.Data
    ) {
      writeData(writer, customScalarAdapters, value)
    }
  }
}
