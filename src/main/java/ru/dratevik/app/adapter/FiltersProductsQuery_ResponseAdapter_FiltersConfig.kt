/*
 * Builds the filtersConfig object in two passes over the same JSON. The first loop takes
 * __typename, then after a rewind the FilterConfigFragment adapter reads the fragment's fields
 * from the start of that object. Writing follows the same order, __typename and then the
 * fragment's fields, into one object the caller has opened.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.FiltersProductsQuery
import ru.dratevik.app.fragment.FilterConfigFragmentImpl_ResponseAdapter

object `FiltersProductsQuery_ResponseAdapter$FiltersConfig` : Adapter<FiltersProductsQuery.FiltersConfig> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FiltersProductsQuery.FiltersConfig {
    var _typename: kotlin.String? = null
    while (true) {
      // Only __typename is matched here, and the fragment fields are left for the second pass.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment fields are read from the same object again, so go back to its start
    reader.rewind()
    val filterConfigFragment =
      FilterConfigFragmentImpl_ResponseAdapter.FilterConfigFragment.readFilterConfigFragment(reader,
          customScalarAdapters)

    // A missing __typename makes !! throw before the FiltersConfig is built.
    return FiltersProductsQuery.FiltersConfig(
      _typename!!,
      filterConfigFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FiltersProductsQuery.FiltersConfig
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    FilterConfigFragmentImpl_ResponseAdapter.FilterConfigFragment.writeFilterConfigFragment(writer,
        customScalarAdapters, value.filterConfigFragment)
  }
}
