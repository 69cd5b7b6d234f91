/*
 * Parses and writes the response of the additionalMnnProducts query. The Data adapter delegates to
 * AdditionalMnnProducts, which holds an Mnn with a title and a list of Items. Each Item reads its
 * __typename, then rewinds and reads the same JSON object again through the ProductSummaryFragment
 * adapter. Every fromJson gathers fields into nullable locals in a selectName loop and uses !! to
 * require them, and toJson writes the fields back in RESPONSE_NAMES order.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.AdditionalMnnProductsQuery
import ru.dratevik.app.fragment.ProductSummaryFragmentImpl_ResponseAdapter

public object AdditionalMnnProductsQuery_ResponseAdapter {
  public object Data : Adapter<AdditionalMnnProductsQuery.Data> {
    /**
     * The position of each name in this list is the index that the when branches in fromJson
     * match.
     */
    public val RESPONSE_NAMES: List<String> = listOf("additionalMnnProducts")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AdditionalMnnProductsQuery.Data {
      var additionalMnnProducts: AdditionalMnnProductsQuery.AdditionalMnnProducts? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // No buffering is needed here, because AdditionalMnnProducts reads its fields in one
          // pass without rewinding.
          0 -> additionalMnnProducts = AdditionalMnnProducts.obj(false).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A response with no additionalMnnProducts field leaves the local null, so !! throws.
      return AdditionalMnnProductsQuery.Data(
        additionalMnnProducts = additionalMnnProducts!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AdditionalMnnProductsQuery.Data,
    ) {
      writer.name("additionalMnnProducts")
      AdditionalMnnProducts.obj(false).toJson(writer, customScalarAdapters,
          value.additionalMnnProducts)
    }
  }

  public object AdditionalMnnProducts : Adapter<AdditionalMnnProductsQuery.AdditionalMnnProducts> {
    /**
     * Index 0 is "mnn" and index 1 is "items", matching the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("mnn", "items")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AdditionalMnnProductsQuery.AdditionalMnnProducts {
      var mnn: AdditionalMnnProductsQuery.Mnn? = null
      var items: List<AdditionalMnnProductsQuery.Item>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> mnn = Mnn.obj(false).fromJson(reader, customScalarAdapters)
          // obj(true) buffers each element so that Item.fromJson can rewind the reader. list()
          // applies this to every array element, and an empty array gives an empty list.
          1 -> items = Item.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required. For example, an object that has mnn but no items fails on
      // items!!.
      return AdditionalMnnProductsQuery.AdditionalMnnProducts(
        mnn = mnn!!,
        items = items!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AdditionalMnnProductsQuery.AdditionalMnnProducts,
    ) {
      writer.name("mnn")
      Mnn.obj(false).toJson(writer, customScalarAdapters, value.mnn)
      writer.name("items")
      // The items are written through the same Item.obj(true).list() chain that reads them.
      Item.obj(true).list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  public object Mnn : Adapter<AdditionalMnnProductsQuery.Mnn> {
    public val RESPONSE_NAMES: List<String> = listOf("title")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AdditionalMnnProductsQuery.Mnn {
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The title is required; a Mnn object without it throws here.
      return AdditionalMnnProductsQuery.Mnn(
        title = title!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AdditionalMnnProductsQuery.Mnn,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  public object Item : Adapter<AdditionalMnnProductsQuery.Item> {
    /**
     * Only __typename is collected in the first pass; the fragment's fields are read in a second
     * pass after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AdditionalMnnProductsQuery.Item {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind moves the reader back to the start of this item's object. This works only because
      // the element adapter is wrapped with obj(true) in AdditionalMnnProducts.
      reader.rewind()
      // The fragment adapter reads the ProductSummary fields from the same object that was scanned
      // above.
      val productSummaryFragment = ProductSummaryFragmentImpl_ResponseAdapter.ProductSummaryFragment.fromJson(reader, customScalarAdapters)

      // An item without __typename leaves the local null, so !! throws even if the fragment
      // parsed.
      return AdditionalMnnProductsQuery.Item(
        __typename = __typename!!,
        productSummaryFragment = productSummaryFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AdditionalMnnProductsQuery.Item,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter is called inside the same open object with no field name of its own,
      // so its fields sit next to __typename.
      ProductSummaryFragmentImpl_ResponseAdapter.ProductSummaryFragment.toJson(writer,
          customScalarAdapters, value.productSummaryFragment)
    }
  }
}
