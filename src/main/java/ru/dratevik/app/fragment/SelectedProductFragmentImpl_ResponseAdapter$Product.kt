/*
 * Decodes a Product in two passes over one JSON object. The first pass reads the named __typename
 * and analogs fields; then, after a rewind, the ProductSummaryFragment adapter reads the whole
 * object again from its start. The rewind relies on the caller wrapping this adapter in obj(true),
 * as the SelectedProductFragment adapter does. Writing mirrors this by emitting the summary
 * fragment's fields into the same object after analogs.
 */
package ru.dratevik.app.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.fragment.SelectedProductFragment.Analogs
import ru.dratevik.app.fragment.SelectedProductFragment.Product

object `SelectedProductFragmentImpl_ResponseAdapter$Product`: Adapter<Product> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "analogs"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Product {
    var tmp0___typename: String? = null
    var _analogs: Analogs? = null
    loop@while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> tmp0___typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // Analogs gets obj(false) because its adapter never rewinds.
        1 -> _analogs =
            `SelectedProductFragmentImpl_ResponseAdapter$Analogs`.obj(false).fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    // Without this rewind, the summary adapter would start at the end of the object and see none
    // of its fields.
    reader.rewind()
    val productSummaryFragment:
        ProductSummaryFragment =
        ProductSummaryFragmentImpl_ResponseAdapter.ProductSummaryFragment.fromJson(reader,
        customScalarAdapters)
    return Product(
      __typename = tmp0___typename!!,
      analogs = _analogs!!,
      productSummaryFragment = productSummaryFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Product,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("analogs")
    `SelectedProductFragmentImpl_ResponseAdapter$Analogs`.obj(false).toJson(writer,
        customScalarAdapters, value.analogs)
    ProductSummaryFragmentImpl_ResponseAdapter.ProductSummaryFragment.toJson(writer,
        customScalarAdapters, value.productSummaryFragment)
  }
}
