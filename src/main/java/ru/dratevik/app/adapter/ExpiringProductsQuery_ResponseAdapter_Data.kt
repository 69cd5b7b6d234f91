/*
 * Converts the expiring-products query's top-level response between JSON and
 * ExpiringProductsQuery.Data. It reads or writes the single expiringProducts field and hands that
 * object's contents to the ExpiringProducts adapter wrapped by obj.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.ExpiringProductsQuery

object `ExpiringProductsQuery_ResponseAdapter$Data` : Adapter<ExpiringProductsQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("expiringProducts")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExpiringProductsQuery.Data {
    var _expiringProducts: ExpiringProductsQuery.ExpiringProducts? = null
    while (true) {
      // Index 0 is the only possible match in RESPONSE_NAMES, and any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _expiringProducts = `ExpiringProductsQuery_ResponseAdapter$ExpiringProducts`.obj(
            false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If expiringProducts never appeared, or was null, the !! throws a NullPointerException
    // instead of building Data.
    return ExpiringProductsQuery.Data(
      expiringProducts = _expiringProducts!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExpiringProductsQuery.Data
  ) {
    writer.name("expiringProducts")
    `ExpiringProductsQuery_ResponseAdapter$ExpiringProducts`.obj(
            false).toJson(writer, customScalarAdapters, value.expiringProducts)
  }
}
