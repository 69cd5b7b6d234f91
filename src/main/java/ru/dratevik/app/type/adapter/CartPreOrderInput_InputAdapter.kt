/*
 * Writes a CartPreOrderInput as the fields of a JSON object for a request, and refuses to read one
 * back. toJson writes only name and value pairs, so the caller must already have opened the
 * object, as the obj() wrapper does here for the nested delivery, payment and loyalty inputs. Keys
 * come out in a fixed order, with id and regionId first.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import ru.dratevik.app.type.CartPreOrderInput

object CartPreOrderInput_InputAdapter : Adapter<CartPreOrderInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartPreOrderInput {
    // Instances are only ever sent, so reaching this adapter while parsing a response means a type
    // mismatch, and it fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CartPreOrderInput) {
    // id and regionId are plain non-optional strings, so they are written on every call without a
    // Present check.
    writer.name("id")
    com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("regionId")
    com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.regionId)
    // An Absent field writes no key at all, but Present(null) passes this check and writes an
    // explicit null, so the server can tell an unset field from a cleared one.
    if (value.receiveType is Optional.Present) {
      writer.name("receiveType")
      ReceiveType_ResponseAdapter.nullable().optional().toJson(writer, customScalarAdapters, value.receiveType)
    }
    if (value.items is Optional.Present) {
      writer.name("items")
      // items passes through four layers: optional unwraps Present, nullable handles a null list,
      // list writes an array, and obj wraps each CartItemInput in braces. For example,
      // Present(listOf(a, b)) gives "items": [{...}, {...}].
      CartItemInput_InputAdapter.obj().list().nullable().optional().toJson(writer, customScalarAdapters, value.items)
    }
    if (value.pharmacyId is Optional.Present) {
      writer.name("pharmacyId")
      com.apollographql.apollo3.api.NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.pharmacyId)
    }
    if (value.delivery is Optional.Present) {
      writer.name("delivery")
      DeliveryInput_InputAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.delivery)
    }
    if (value.payment is Optional.Present) {
      writer.name("payment")
      PaymentInput_InputAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.payment)
    }
    if (value.loyalty is Optional.Present) {
      writer.name("loyalty")
      LoyaltyInput_InputAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.loyalty)
    }
    if (value.step is Optional.Present) {
      writer.name("step")
      StepOrderType_ResponseAdapter.nullable().optional().toJson(writer, customScalarAdapters, value.step)
    }
  }
}
