package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.CartPreOrderCheckoutMutation

/**
 * Adapter for the promo code state. All five fields are required, error and errorDescription
 * included.
 */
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
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _available = Adapters.d.fromJson(reader, customScalarAdapters)
        1 -> _selected = Adapters.d.fromJson(reader, customScalarAdapters)
        2 -> _code = Adapters.a.fromJson(reader, customScalarAdapters)
        3 -> _error = Adapters.a.fromJson(reader, customScalarAdapters)
        4 -> _errorDescription = Adapters.a.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Because error and errorDescription are required, a promo with no error still has to carry
    // both keys. Leaving either out throws NullPointerException.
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
    writer.r0("available")
    Adapters.d.toJson(writer, customScalarAdapters, value.available)
    writer.r0("selected")
    Adapters.d.toJson(writer, customScalarAdapters, value.selected)
    writer.r0("code")
    Adapters.a.toJson(writer, customScalarAdapters, value.code)
    writer.r0("error")
    Adapters.a.toJson(writer, customScalarAdapters, value.error)
    writer.r0("errorDescription")
    Adapters.a.toJson(writer, customScalarAdapters, value.errorDescription)
  }

  /**
   * Index 3 is error and index 4 is errorDescription; keep the branches in fromJson in step.
   */
  val RESPONSE_NAMES: List<String> = listOf("available", "selected", "code", "error",
      "errorDescription")
}
