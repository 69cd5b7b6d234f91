/*
 * Reads and writes one Balance entry of a loyalty Params block, which has five scalar fields, all
 * required. fromJson keeps each value in a nullable local as its key turns up. It then builds
 * Balance with !!, so a key missing from the object throws NullPointerException. toJson writes the
 * same five keys in RESPONSE_NAMES order.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.CartPreOrderCheckoutMutation
import ru.dratevik.app.type.Role
import ru.dratevik.app.type.adapter.Role_ResponseAdapter

object `CartPreOrderCheckoutMutation_ResponseAdapter$Balance` :
    Adapter<CartPreOrderCheckoutMutation.Balance> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CartPreOrderCheckoutMutation.Balance {
    var _available: Boolean? = null
    var _applied: Int? = null
    var _error: String? = null
    var _maxCount: Int? = null
    var _role: Role? = null
    loop@ while(true) {
      // The case numbers are positions in RESPONSE_NAMES. For "maxCount" selectName returns 3, so
      // its value goes through IntAdapter into _maxCount. Reordering the list without the cases
      // would route values into the wrong locals.
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _available = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> _applied = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> _error = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _maxCount = IntAdapter.fromJson(reader, customScalarAdapters)
        4 -> _role = Role_ResponseAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return CartPreOrderCheckoutMutation.Balance(
      available = _available!!,
      applied = _applied!!,
      error = _error!!,
      maxCount = _maxCount!!,
      role = _role!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CartPreOrderCheckoutMutation.Balance
  ) {
    writer.name("available")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.available)
    writer.name("applied")
    IntAdapter.toJson(writer, customScalarAdapters, value.applied)
    writer.name("error")
    StringAdapter.toJson(writer, customScalarAdapters, value.error)
    writer.name("maxCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.maxCount)
    // The role is written as the plain string held in its rawValue, not through
    // Role_ResponseAdapter.
    writer.name("role")
    writer.value(value.role.rawValue)
  }

  val RESPONSE_NAMES: List<String> = listOf("available", "applied", "error", "maxCount",
      "role")
}
