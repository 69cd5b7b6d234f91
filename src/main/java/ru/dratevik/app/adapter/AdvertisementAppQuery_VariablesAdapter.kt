/*
 * Writes the variables of AdvertisementAppQuery as name/value pairs into a JSON object the caller
 * has already opened. Every call writes regionID, type and isFeaturing, while query and productSku
 * appear only when they are Optional.Present; an absent optional is left out entirely rather than
 * written as null.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import ru.dratevik.app.AdvertisementAppQuery

public object AdvertisementAppQuery_VariablesAdapter : Adapter<AdvertisementAppQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AdvertisementAppQuery {
    // Reading variables back is not supported, so every call throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AdvertisementAppQuery,
  ) {
    writer.name("regionID")
    StringAdapter.toJson(writer, customScalarAdapters, value.regionID)
    writer.name("type")
    // type is written as its rawValue string directly through writer.value rather than through an
    // adapter.
    writer.value(value.type.rawValue)
    // Optional.Present(null) still writes "query": null, because present() unwraps the Optional
    // and NullableStringAdapter writes the null.
    if (value.query is Optional.Present) {
      writer.name("query")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.query)
    }
    if (value.productSku is Optional.Present) {
      writer.name("productSku")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.productSku)
    }
    writer.name("isFeaturing")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isFeaturing)
  }
}
