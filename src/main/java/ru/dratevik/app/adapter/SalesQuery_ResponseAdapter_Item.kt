/*
 * Builds SalesQuery.Item from one JSON object in two passes. A first pass takes "__typename"; then
 * rewind() lets the ProductSummaryFragment adapter read the fragment's fields from the start of
 * that same object. Writing puts "__typename" and the fragment's fields into one object. The Sales
 * adapter wraps this adapter in obj(true), which buffers each item so the rewind can work.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.SalesQuery
import ru.dratevik.app.fragment.ProductSummaryFragmentImpl_ResponseAdapter

object SalesQuery_ResponseAdapter_Item : Adapter<SalesQuery.Item> {
  val responseNames: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SalesQuery.Item {
    var typename: String? = null
    loop@ while (true) {
      // Ends at the first selectName result other than 0, so only "__typename" is taken in this
      // pass.
      when (reader.selectName(responseNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Read the same object again for the fragment's fields.
    reader.rewind()
    val productSummaryFragment = ProductSummaryFragmentImpl_ResponseAdapter.ProductSummaryFragment.fromJson(reader,
        customScalarAdapters)
    // typename!! throws NullPointerException when the item lacks "__typename".
    return SalesQuery.Item(
      __typename = typename!!,
      productSummaryFragment = productSummaryFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SalesQuery.Item) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    val productSummaryFragment = value.productSummaryFragment
    // Called without obj(), so the fragment's fields go into the same object as "__typename".
    ProductSummaryFragmentImpl_ResponseAdapter.ProductSummaryFragment.toJson(writer, customScalarAdapters,
        productSummaryFragment)
  }
}
