/*
 * Serialises the query's variables into JSON for the request; the only variable written is
 * regionID, as a non-null string. Reading variables back is not supported, so fromJson always
 * throws.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.DeliveryPageQuery

object DeliveryPageQuery_VariablesAdapter : Adapter<DeliveryPageQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeliveryPageQuery =
            throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeliveryPageQuery) {
      writeVariables(writer, customScalarAdapters, value)
    }

    @JvmStatic
    fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeliveryPageQuery) {
      writer.name("regionID")
      StringAdapter.toJson(writer, customScalarAdapters, value.regionID)
    }
  }
