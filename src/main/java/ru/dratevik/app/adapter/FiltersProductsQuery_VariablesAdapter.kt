/*
 * Serialises the variables of FiltersProductsQuery into an object the caller has opened. regionID
 * and type are always written. The six Optional variables are written only when they are
 * Optional.Present, so an Absent value leaves its name out of the JSON entirely. Reading variables
 * is not supported.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import ru.dratevik.app.FiltersProductsQuery
import ru.dratevik.app.type.adapter.FiltersConfigType_ResponseAdapter

object FiltersProductsQuery_VariablesAdapter : Adapter<FiltersProductsQuery> {
  /**
   * Variables only travel outward, so reading them always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FiltersProductsQuery = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FiltersProductsQuery
  ) {
    serializeVariables(writer, customScalarAdapters, value)
  }

  fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FiltersProductsQuery,
  ) {
    writer.name("regionID")
    StringAdapter.toJson(writer, customScalarAdapters, value.regionID)

    writer.name("type")
    // type is written by FiltersConfigType_ResponseAdapter rather than a plain string adapter.
    FiltersConfigType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

    // Present and null differ: categoryID = Optional.Present(null) writes "categoryID": null,
    // while Optional.Absent writes nothing for it.
    if (value.categoryID is Optional.Present) {
      writer.name("categoryID")
      // present() unwraps the Optional.Present and writes its string, or null, through
      // NullableStringAdapter.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.categoryID as Optional.Present)
    }
    if (value.query is Optional.Present) {
      writer.name("query")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.query as Optional.Present)
    }
    if (value.tagCode is Optional.Present) {
      writer.name("tagCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.tagCode as Optional.Present)
    }
    if (value.brandCode is Optional.Present) {
      writer.name("brandCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.brandCode as Optional.Present)
    }
    if (value.groupCode is Optional.Present) {
      writer.name("groupCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.groupCode as Optional.Present)
    }
    // The same Present check applies to each remaining optional variable, and the order of these
    // blocks sets the order of the names in the output.
    if (value.categoryAlias is Optional.Present) {
      writer.name("categoryAlias")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.categoryAlias as Optional.Present)
    }
  }
}
