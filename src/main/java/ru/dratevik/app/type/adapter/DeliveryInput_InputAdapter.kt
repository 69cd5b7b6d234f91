/*
 * Writes a DeliveryInput into the fields of an already open JSON object, and refuses to be read.
 * Each field is checked for Present before its key is written, so an input whose fields are all
 * Absent gives an empty object once the caller adds the braces. Most fields go through
 * NullableStringAdapter, the nested address goes through AddressInput_InputAdapter wrapped in
 * obj(), and tariffId is written as an integer.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import ru.dratevik.app.type.DeliveryInput

object DeliveryInput_InputAdapter : Adapter<DeliveryInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeliveryInput {
    // This type only appears in requests, so a parse that lands here fails immediately.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DeliveryInput) {
    // Present(null) writes "recipientName": null, while Absent writes nothing.
    if (value.recipientName is Optional.Present) {
      writer.name("recipientName")
      com.apollographql.apollo3.api.NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.recipientName)
    }
    if (value.recipientPhone is Optional.Present) {
      writer.name("recipientPhone")
      com.apollographql.apollo3.api.NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.recipientPhone)
    }
    if (value.address is Optional.Present) {
      writer.name("address")
      // obj() opens and closes the braces around the fields that AddressInput_InputAdapter writes,
      // and nullable() writes a bare null in their place when the value is Present(null).
      AddressInput_InputAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.address)
    }
    if (value.entrance is Optional.Present) {
      writer.name("entrance")
      com.apollographql.apollo3.api.NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.entrance)
    }
    if (value.office is Optional.Present) {
      writer.name("office")
      com.apollographql.apollo3.api.NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.office)
    }
    if (value.floor is Optional.Present) {
      writer.name("floor")
      com.apollographql.apollo3.api.NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.floor)
    }
    if (value.comment is Optional.Present) {
      writer.name("comment")
      com.apollographql.apollo3.api.NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.comment)
    }
    if (value.addressId is Optional.Present) {
      writer.name("addressId")
      com.apollographql.apollo3.api.NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.addressId)
    }
    if (value.dateId is Optional.Present) {
      writer.name("dateId")
      com.apollographql.apollo3.api.NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.dateId)
    }
    if (value.intervalId is Optional.Present) {
      writer.name("intervalId")
      com.apollographql.apollo3.api.NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.intervalId)
    }
    if (value.tariffId is Optional.Present) {
      writer.name("tariffId")
      // tariffId is the only numeric field here, and NullableIntAdapter writes it as a JSON
      // number. For example, Present(3) gives "tariffId": 3.
      com.apollographql.apollo3.api.NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.tariffId)
    }
  }
}
