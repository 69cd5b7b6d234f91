/*
 * Serialises one WidgetItemInput into a JSON object the caller has already opened. alias is always
 * written, encoded straight through WidgetAlias_ResponseAdapter.encode as its raw string. The five
 * remaining fields are written only when they are Optional.Present, and nested products become an
 * array of objects through WidgetProductInput_InputAdapter.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import ru.dratevik.app.type.WidgetItemInput

object WidgetItemInput_InputAdapter : Adapter<WidgetItemInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetItemInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WidgetItemInput,
  ) {
    val productIDs = value.productIDs
    val categoryPath = value.categoryPath
    val categoryIDs = value.categoryIDs
    val query = value.query
    writer.name("alias")
    WidgetAlias_ResponseAdapter.encode(writer, customScalarAdapters, value.alias)
    val products = value.products
    if (products is Optional.Present) {
      writer.name("products")
      // Read the adapter chain from the inside out: each product becomes an object, the objects
      // form a list, the whole list may be null, and present() unwraps the Optional. So
      // Present(null) writes products: null, and Present(emptyList()) writes products: [].
      WidgetProductInput_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, products)
    }
    if (query is Optional.Present) {
      writer.name("query")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, query)
    }
    if (categoryIDs is Optional.Present) {
      writer.name("categoryIDs")
      // The list itself may be null, but its entries are non-null strings; for example,
      // Present(listOf("a","b")) writes ["a","b"].
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, categoryIDs)
    }
    if (categoryPath is Optional.Present) {
      writer.name("categoryPath")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, categoryPath)
    }
    if (productIDs is Optional.Present) {
      writer.name("productIDs")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, productIDs)
    }
  }
}
