/*
 * Maps a bundle item between JSON and GetProductQuery.BundleItem: a __typename, an optional
 * instructions object, and the ProductSummaryFragment fields that share the item's JSON object.
 * fromJson collects the two named keys first, then rewinds and lets the fragment adapter read the
 * whole object again. toJson writes the two keys and then lets the fragment adapter append its own
 * fields to the same object.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.GetProductQuery
import ru.dratevik.app.fragment.ProductSummaryFragment
import ru.dratevik.app.fragment.ProductSummaryFragmentImpl_ResponseAdapter

object `GetProductQuery_ResponseAdapter$BundleItem` : Adapter<GetProductQuery.BundleItem> {
  val RESPONSE_NAMES: List<String> = listOf("__typename", "instructions")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductQuery.BundleItem {
    var typename: String? = null
    var instructions: GetProductQuery.Instructions? = null
    var productSummaryFragment: ProductSummaryFragment? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // A JSON null gives a null instructions value. The nested object is buffered so the
        // Instructions adapter can rewind it to read its own fragment.
        1 -> instructions = `GetProductQuery_ResponseAdapter$Instructions`.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    val tmp0_flow = ProductSummaryFragmentImpl_ResponseAdapter.ProductSummaryFragment.fromJson(reader, customScalarAdapters)
    productSummaryFragment = tmp0_flow
    // Only __typename is forced with !!, so a missing instructions key just leaves the field null.
    return GetProductQuery.BundleItem(
      __typename = typename!!,
      instructions = instructions,
      productSummaryFragment = productSummaryFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetProductQuery.BundleItem,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("instructions")
    `GetProductQuery_ResponseAdapter$Instructions`.obj(true).nullable().toJson(writer, customScalarAdapters, value.instructions)
    ProductSummaryFragmentImpl_ResponseAdapter.ProductSummaryFragment.toJson(writer, customScalarAdapters, value.productSummaryFragment)
  }
}
