/*
 * Builds one item of the expiring-products list in two passes over the same JSON object. The first
 * pass picks out __typename, then the reader is rewound and the ProductSummaryFragment adapter
 * reads the summary fields from that object. Writing mirrors this, emitting __typename and then
 * the fragment's fields into the same object.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.ExpiringProductsQuery
import ru.dratevik.app.fragment.ProductSummaryFragmentImpl_ResponseAdapter

object `ExpiringProductsQuery_ResponseAdapter$Item` : Adapter<ExpiringProductsQuery.Item> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExpiringProductsQuery.Item {
    var _typename: kotlin.String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment fields are read from the same object again, so go back to its start
    reader.rewind()
    val productSummaryFragment =
      ProductSummaryFragmentImpl_ResponseAdapter.ProductSummaryFragment.fromJson(
          reader, customScalarAdapters)

    // Item takes __typename and the fragment positionally, and a missing __typename makes !! throw
    // before it is built.
    return ExpiringProductsQuery.Item(
      _typename!!,
      productSummaryFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExpiringProductsQuery.Item
  ) {
    // There is no beginObject or endObject here, so these fields go into an object the caller has
    // already opened.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ProductSummaryFragmentImpl_ResponseAdapter.ProductSummaryFragment.toJson(
        writer, customScalarAdapters, value.productSummaryFragment)
  }
}
