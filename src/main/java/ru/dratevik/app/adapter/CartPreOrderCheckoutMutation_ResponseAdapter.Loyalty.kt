/*
 * Converts one Loyalty entry: its LoyaltyType, whether it is selected, and optional Params. type
 * and selected are required and asserted with !!, while params may be absent or null. Unlike the
 * other enum fields in these adapters, type goes through the decode and encode calls of
 * LoyaltyType_ResponseAdapter rather than fromJson and toJson.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.CartPreOrderCheckoutMutation
import ru.dratevik.app.type.LoyaltyType
import ru.dratevik.app.type.adapter.LoyaltyType_ResponseAdapter

object `CartPreOrderCheckoutMutation_ResponseAdapter$Loyalty` :
    Adapter<CartPreOrderCheckoutMutation.Loyalty> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CartPreOrderCheckoutMutation.Loyalty {
    var _type: LoyaltyType? = null
    var _selected: Boolean? = null
    var _params: CartPreOrderCheckoutMutation.Params? = null
    loop@ while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _type = LoyaltyType_ResponseAdapter.decode(reader, customScalarAdapters)
        1 -> _selected = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // A null params leaves the entry without balances or promo; when params is present, Params
        // itself requires promo.
        2 -> _params = `CartPreOrderCheckoutMutation_ResponseAdapter$Params`.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A missing type or selected throws NullPointerException here.
    return CartPreOrderCheckoutMutation.Loyalty(
      type = _type!!,
      selected = _selected!!,
      params = _params
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CartPreOrderCheckoutMutation.Loyalty
  ) {
    // Keys are written as type, selected and params, the order of RESPONSE_NAMES.
    writer.name("type")
    LoyaltyType_ResponseAdapter.encode(writer, customScalarAdapters, value.type)
    writer.name("selected")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.selected)
    writer.name("params")
    `CartPreOrderCheckoutMutation_ResponseAdapter$Params`.obj(false).nullable().toJson(writer,
        customScalarAdapters, value.params)
  }

  val RESPONSE_NAMES: List<String> = listOf("type", "selected", "params")
}
