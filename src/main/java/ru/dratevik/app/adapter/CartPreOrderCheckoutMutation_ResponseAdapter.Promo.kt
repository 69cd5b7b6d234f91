/*
 * Converts the Promo block of loyalty Params: the available and selected flags plus the code,
 * error and errorDescription strings. All five are required. Each is held in a nullable local
 * while keys are read and asserted with !! when Promo is built, so a missing key throws
 * NullPointerException.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.CartPreOrderCheckoutMutation

object `CartPreOrderCheckoutMutation_ResponseAdapter$Promo` :
    Adapter<CartPreOrderCheckoutMutation.Promo> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CartPreOrderCheckoutMutation.Promo {
    var _available: Boolean? = null
    var _selected: Boolean? = null
    var _code: String? = null
    var _error: String? = null
    var _errorDescription: String? = null
    loop@ while(true) {
      // Indexes follow RESPONSE_NAMES: "code" is 2, "error" is 3 and "errorDescription" is 4, so
      // reordering the list without the cases would swap the strings.
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _available = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> _selected = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> _code = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _error = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> _errorDescription = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // error and errorDescription are required here just like code, so a response must send all
    // three strings.
    return CartPreOrderCheckoutMutation.Promo(
      available = _available!!,
      selected = _selected!!,
      code = _code!!,
      error = _error!!,
      errorDescription = _errorDescription!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CartPreOrderCheckoutMutation.Promo
  ) {
    // toJson writes the five keys in RESPONSE_NAMES order.
    writer.name("available")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.available)
    writer.name("selected")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.selected)
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)
    writer.name("error")
    StringAdapter.toJson(writer, customScalarAdapters, value.error)
    writer.name("errorDescription")
    StringAdapter.toJson(writer, customScalarAdapters, value.errorDescription)
  }

  val RESPONSE_NAMES: List<String> = listOf("available", "selected", "code", "error",
      "errorDescription")
}
