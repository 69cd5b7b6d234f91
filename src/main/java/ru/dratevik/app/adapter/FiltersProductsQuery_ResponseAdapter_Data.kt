/*
 * Converts the filters query's top-level response between JSON and FiltersProductsQuery.Data. It
 * reads or writes the filtersConfig field and passes that object's contents to the FiltersConfig
 * adapter.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.FiltersProductsQuery

object `FiltersProductsQuery_ResponseAdapter$Data` : Adapter<FiltersProductsQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("filtersConfig")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FiltersProductsQuery.Data {
    var _filtersConfig: FiltersProductsQuery.FiltersConfig? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the filtersConfig object, so the FiltersConfig adapter can rewind and
        // read it a second time.
        0 -> _filtersConfig = `FiltersProductsQuery_ResponseAdapter$FiltersConfig`.obj(
            true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If filtersConfig never appeared or was null, the !! throws a NullPointerException.
    return FiltersProductsQuery.Data(
      filtersConfig = _filtersConfig!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FiltersProductsQuery.Data
  ) {
    writer.name("filtersConfig")
    `FiltersProductsQuery_ResponseAdapter$FiltersConfig`.obj(
            true).toJson(writer, customScalarAdapters, value.filtersConfig)
  }
}
