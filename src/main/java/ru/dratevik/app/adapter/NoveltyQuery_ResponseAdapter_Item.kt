/*
 * Parses each product item in the novelty list in two passes over one JSON object. The loop
 * collects only __typename, then the reader is rewound and the product summary fragment adapter
 * reads the same object for its own fields. The result pairs the type name with the fragment.
 * Writing emits __typename and then the fragment's fields into the same object, and the enclosing
 * obj wrapper supplies the braces.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.NoveltyQuery
import ru.dratevik.app.fragment.ProductSummaryFragmentImpl_ResponseAdapter

object `NoveltyQuery_ResponseAdapter$Item` : Adapter<NoveltyQuery.Item> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NoveltyQuery.Item {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewind so the fragment adapter reads the same object from the start
    reader.rewind()
    // Rewinding works only because the Novelty adapter wraps this adapter in obj(true), which
    // buffers each item object.
    val productSummaryFragment = ProductSummaryFragmentImpl_ResponseAdapter.ProductSummaryFragment.fromJson(reader,
        customScalarAdapters)

    // A missing __typename throws at the !!, after the fragment has already been read.
    return NoveltyQuery.Item(
      __typename = typename!!,
      productSummaryFragment = productSummaryFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NoveltyQuery.Item) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ProductSummaryFragmentImpl_ResponseAdapter.ProductSummaryFragment.toJson(writer, customScalarAdapters,
        value.productSummaryFragment)
  }
}
