/*
 * Parses and writes the instructions object nested in a bundle item, made of __typename plus the
 * InstructionsFragment fields kept in the same JSON object. After the loop captures __typename,
 * rewind returns to the start of the object so the fragment adapter can read its fields. In toJson
 * the fragment adapter writes its fields right after __typename, without a key of its own.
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

object `GetProductQuery_ResponseAdapter$Instructions` : Adapter<GetProductQuery.Instructions> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductQuery.Instructions {
    var typename: String? = null
    var instructionsFragment: InstructionsFragment? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // This needs the buffered reader that BundleItem provides by wrapping this adapter in
    // obj(true).
    reader.rewind()
    val tmp0_flow = InstructionsFragmentImpl_ResponseAdapter.InstructionsFragment.fromJson(reader, customScalarAdapters)
    instructionsFragment = tmp0_flow
    return GetProductQuery.Instructions(
      __typename = typename!!,
      instructionsFragment = instructionsFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetProductQuery.Instructions,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    InstructionsFragmentImpl_ResponseAdapter.InstructionsFragment.toJson(writer, customScalarAdapters, value.instructionsFragment)
  }
}
