/*
 * Converts the PromoListQuery response between JSON and the nested Data, Promos and Item classes,
 * in both directions. Data reads the "promos" object, Promos reads the "items" array and the
 * "total" count, and each Item reads its __typename. Item then rewinds the reader so that
 * SimpleImpl_ResponseAdapter.Simple can parse the same object into the simple fragment. Each
 * toJson writes the same keys in the same order, so the output has the shape that fromJson reads.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.PromoListQuery
import ru.dratevik.app.fragment.SimpleImpl_ResponseAdapter

public object PromoListQuery_ResponseAdapter {
  public object Data : Adapter<PromoListQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("promos")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PromoListQuery.Data {
      // Each wanted field starts as null and is filled as its key is matched. Any selectName
      // result other than 0 ends the loop.
      var promos: PromoListQuery.Promos? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) opens and closes the nested JSON object around Promos.fromJson without
          // buffering it, because Promos reads straight through and never rewinds.
          0 -> promos = Promos.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "promos" never appeared, promos is still null here and !! throws NullPointerException,
      // so a response without this field cannot be built into Data.
      return PromoListQuery.Data(
        promos = promos!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PromoListQuery.Data,
    ) {
      writer.name("promos")
      Promos.obj(false).toJson(writer, customScalarAdapters, value.promos)
    }
  }

  public object Promos : Adapter<PromoListQuery.Promos> {
    public val RESPONSE_NAMES: List<String> = listOf("items", "total")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PromoListQuery.Promos {
      var items: List<PromoListQuery.Item>? = null
      var total: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the element adapter to each entry. obj(true)
          // buffers each item object, which is what lets Item.fromJson rewind over it.
          0 -> items = Item.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required. For example, {"items":[],"total":0} yields an empty list and 0,
      // while a body with no "total" throws on total!!.
      return PromoListQuery.Promos(
        items = items!!,
        total = total!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PromoListQuery.Promos,
    ) {
      writer.name("items")
      Item.obj(true).list().toJson(writer, customScalarAdapters, value.items)
      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)
    }
  }

  public object Item : Adapter<PromoListQuery.Item> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PromoListQuery.Item {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is collected in this pass; the fragment's own fields are read after
          // the rewind below.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start
      reader.rewind()
      // The fragment adapter is not wrapped with obj(), so it reads its fields from the object
      // that is already open and rewound.
      val simple = SimpleImpl_ResponseAdapter.Simple.fromJson(reader, customScalarAdapters)
      return PromoListQuery.Item(
        __typename = __typename!!,
        simple = simple
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PromoListQuery.Item,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same JSON object, right after __typename,
      // mirroring how fromJson splits one object across two adapters.
      SimpleImpl_ResponseAdapter.Simple.toJson(writer, customScalarAdapters, value.simple)
    }
  }
}
