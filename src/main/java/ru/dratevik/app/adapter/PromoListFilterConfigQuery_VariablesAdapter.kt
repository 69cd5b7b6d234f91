/*
 * Turns the variables of PromoListFilterConfigQuery into JSON for sending, and refuses to read
 * them back. regionID and type are always written. Each of the six optional string filters is
 * written only when it is Optional.Present, so an Absent filter leaves its key out of the request
 * instead of sending null.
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
import ru.dratevik.app.PromoListFilterConfigQuery
import ru.dratevik.app.type.adapter.FiltersConfigType_ResponseAdapter

public object PromoListFilterConfigQuery_VariablesAdapter : Adapter<PromoListFilterConfigQuery> {
  public override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): PromoListFilterConfigQuery {
    // Variables only travel outward, so any attempt to deserialize them fails at once with
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PromoListFilterConfigQuery,
  ) {
    // There is no beginObject or endObject here, so the names and values go into an object the
    // caller has already opened.
    writer.name("regionID")
    StringAdapter.toJson(writer, customScalarAdapters, value.regionID)
    writer.name("type")
    FiltersConfigType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    // The present() wrapper writes the value held inside Present, and that value may be null. So
    // Present(null) sends "categoryID": null, while Absent sends no key at all; the five blocks
    // below follow the same rule.
    if (value.categoryID is Optional.Present) {
      writer.name("categoryID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.categoryID)
    }
    if (value.query is Optional.Present) {
      writer.name("query")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.query)
    }
    if (value.tagCode is Optional.Present) {
      writer.name("tagCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.tagCode)
    }
    if (value.brandCode is Optional.Present) {
      writer.name("brandCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.brandCode)
    }
    if (value.groupCode is Optional.Present) {
      writer.name("groupCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.groupCode)
    }
    if (value.categoryAlias is Optional.Present) {
      writer.name("categoryAlias")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.categoryAlias)
    }
  }
}
