/*
 * Reads one inner item in two passes. The first pass reads its __typename; after a rewind, the
 * second reads the whole object again through the ProductSummaryFragment adapter. Both results are
 * paired into WidgetsQuery.Item1. Writing emits __typename followed by the fragment's own fields
 * into the same object.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.WidgetsQuery
import ru.dratevik.app.fragment.ProductSummaryFragmentImpl_ResponseAdapter

object `WidgetsQuery_ResponseAdapter$Item1` : Adapter<WidgetsQuery.Item1> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetsQuery.Item1 {
    var _typename: String? = null

    // Only index 0 is kept, and any other selectName result ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment's fields live in the same object, so read it again from the start
    reader.rewind()
    // rewind needs a buffered reader, which is why the Item adapter wraps this adapter with
    // obj(true).
    val productSummaryFragment =
      ProductSummaryFragmentImpl_ResponseAdapter.ProductSummaryFragment.fromJson(reader, customScalarAdapters)

    // __typename is required, so a missing key makes !! throw.
    return WidgetsQuery.Item1(
      productSummaryFragment = productSummaryFragment,
      __typename = _typename!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WidgetsQuery.Item1) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No writer.name call comes before this, so the fragment adapter writes its fields as siblings
    // of __typename rather than under a key of their own.
    ProductSummaryFragmentImpl_ResponseAdapter.ProductSummaryFragment.toJson(writer, customScalarAdapters, value.productSummaryFragment)
  }
}
