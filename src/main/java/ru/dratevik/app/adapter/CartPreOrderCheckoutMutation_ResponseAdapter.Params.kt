/*
 * Converts the Params of a Loyalty entry: an optional list of Balance entries and a required Promo
 * object. balances uses list().nullable(), so it may be null or absent. promo is asserted with !!,
 * so a Params object without it throws NullPointerException.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.CartPreOrderCheckoutMutation

object `CartPreOrderCheckoutMutation_ResponseAdapter$Params` :
    Adapter<CartPreOrderCheckoutMutation.Params> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CartPreOrderCheckoutMutation.Params {
    var _balances: List<CartPreOrderCheckoutMutation.Balance>? = null
    var _promo: CartPreOrderCheckoutMutation.Promo? = null
    loop@ while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _balances = `CartPreOrderCheckoutMutation_ResponseAdapter$Balance`.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
        // promo is read with obj(false) only and no nullable(), so a JSON null here is not turned
        // into a Kotlin null.
        1 -> _promo = `CartPreOrderCheckoutMutation_ResponseAdapter$Promo`.obj(false).fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    return CartPreOrderCheckoutMutation.Params(
      balances = _balances,
      promo = _promo!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CartPreOrderCheckoutMutation.Params
  ) {
    // Both keys are always written, with balances as JSON null when the list is null.
    writer.name("balances")
    `CartPreOrderCheckoutMutation_ResponseAdapter$Balance`.obj(false).list().nullable().toJson(writer,
        customScalarAdapters, value.balances)
    writer.name("promo")
    `CartPreOrderCheckoutMutation_ResponseAdapter$Promo`.obj(false).toJson(writer,
        customScalarAdapters, value.promo)
  }

  val RESPONSE_NAMES: List<String> = listOf("balances", "promo")
}
