/*
 * Handles the instructions object attached directly to the product, holding __typename and the
 * InstructionsFragment fields. It has the same shape as the bundle-item Instructions adapter but
 * produces GetProductQuery.Instructions1. Reading makes two passes over one object: the loop takes
 * __typename, then rewind lets the fragment adapter start over at the first key.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.GetProductQuery
import ru.dratevik.app.fragment.InstructionsFragment
import ru.dratevik.app.fragment.InstructionsFragmentImpl_ResponseAdapter

object `GetProductQuery_ResponseAdapter$Instructions1` : Adapter<GetProductQuery.Instructions1> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductQuery.Instructions1 {
    var typename: String? = null
    var instructionsFragment: InstructionsFragment? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // This relies on the Product adapter wrapping this one in obj(true); an unbuffered reader
    // could not go back.
    reader.rewind()
    val tmp0_flow = InstructionsFragmentImpl_ResponseAdapter.InstructionsFragment.fromJson(reader, customScalarAdapters)
    instructionsFragment = tmp0_flow
    // typename!! throws if __typename was not present.
    return GetProductQuery.Instructions1(
      __typename = typename!!,
      instructionsFragment = instructionsFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetProductQuery.Instructions1,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    InstructionsFragmentImpl_ResponseAdapter.InstructionsFragment.toJson(writer, customScalarAdapters, value.instructionsFragment)
  }
}
