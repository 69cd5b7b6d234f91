/*
 * Writes PromoQuery's two required string variables, regionID and promoAlias, into the open
 * variables object. fromJson always throws, because variables are only ever sent.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.PromoQuery

public object PromoQuery_VariablesAdapter : Adapter<PromoQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PromoQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PromoQuery,
  ) {
    // Neither variable is optional, so both keys are written on every call, in this order.
    writer.name("regionID")
    StringAdapter.toJson(writer, customScalarAdapters, value.regionID)
    writer.name("promoAlias")
    StringAdapter.toJson(writer, customScalarAdapters, value.promoAlias)
  }
}
