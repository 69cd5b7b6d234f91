/*
 * Writes the ProductSearch input object for a request. regionID is always written; categoryID,
 * query, paginator, productIDs, filters, sort and advertisementKey are written only when Present.
 * Nested inputs are delegated to their own adapters, each wrapped by obj() so their fields land
 * inside braces. Reading throws because the type is input-only.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.ProductSearch

object ProductSearch_InputAdapter : Adapter<ProductSearch> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductSearch =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductSearch,
  ) {
    // regionID is required, so it is written unconditionally and must not be null.
    writer.name("regionID")
    StringAdapter.toJson(writer, customScalarAdapters,
            value.regionID)
    // For example, Optional.Absent omits categoryID, Present(null) writes "categoryID": null, and
    // Present("42") writes "categoryID": "42".
    if (value.categoryID is Optional.Present) {
      writer.name("categoryID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.categoryID)
    }
    if (value.query is Optional.Present) {
      writer.name("query")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
              value.query)
    }
    if (value.paginator is Optional.Present) {
      writer.name("paginator")
      // The Paginator, ProductSearchFilters and ProductsSort adapters write only fields, so
      // obj(false) supplies the surrounding object.
      Paginator_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.paginator)
    }
    if (value.productIDs is Optional.Present) {
      writer.name("productIDs")
      // productIDs becomes a JSON string array, or null when the Present value holds null.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.productIDs)
    }
    if (value.filters is Optional.Present) {
      writer.name("filters")
      ProductSearchFilters_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.filters)
    }
    if (value.sort is Optional.Present) {
      writer.name("sort")
      ProductsSort_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.sort)
    }
    if (value.advertisementKey is Optional.Present) {
      writer.name("advertisementKey")
      // The enum reuses its response adapter for writing, since toJson only emits the constant's
      // rawValue string.
      AdvertisementCatalogType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.advertisementKey)
    }
  }
}
