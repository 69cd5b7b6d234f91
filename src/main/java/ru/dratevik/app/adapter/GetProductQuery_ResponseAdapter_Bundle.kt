/*
 * Reads and writes one bundle entry: its __typename plus the ProductSummaryFragment fields, which
 * are read from the same JSON object rather than from a nested key. Reading takes two passes. The
 * loop picks out __typename, then the reader is rewound so the fragment adapter can scan the
 * object again from its first key.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.GetProductQuery
import ru.dratevik.app.fragment.ProductSummaryFragment
import ru.dratevik.app.fragment.ProductSummaryFragmentImpl_ResponseAdapter

object `GetProductQuery_ResponseAdapter$Bundle` : Adapter<GetProductQuery.Bundle> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductQuery.Bundle {
    var typename: String? = null
    var productSummaryFragment: ProductSummaryFragment? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // rewind only works on a buffered reader, which the Product adapter supplies by wrapping this
    // adapter with obj(true).
    reader.rewind()
    val tmp0_flow = ProductSummaryFragmentImpl_ResponseAdapter.ProductSummaryFragment.fromJson(reader, customScalarAdapters)
    productSummaryFragment = tmp0_flow
    return GetProductQuery.Bundle(
      __typename = typename!!,
      productSummaryFragment = productSummaryFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetProductQuery.Bundle,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ProductSummaryFragmentImpl_ResponseAdapter.ProductSummaryFragment.toJson(writer, customScalarAdapters, value.productSummaryFragment)
  }
}
