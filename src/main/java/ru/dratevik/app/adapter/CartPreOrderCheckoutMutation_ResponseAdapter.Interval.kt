package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.CartPreOrderCheckoutMutation

/**
 * Adapter for one delivery time interval with its price and tariff. Every field is required.
 */
object `CartPreOrderCheckoutMutation_ResponseAdapter$Interval` :
    Adapter<CartPreOrderCheckoutMutation.Interval> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CartPreOrderCheckoutMutation.Interval {
    var _id: String? = null
    var _text: String? = null
    // price is a Double, so an amount such as 199.9 keeps its fraction. isFree is a separate flag
    // and is not derived from price here.
    var _price: Double? = null
    var _isFree: Boolean? = null
    var _isExpress: Boolean? = null
    var _selected: Boolean? = null
    var _tariffId: Int? = null
    loop@ while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = Adapters.a.fromJson(reader, customScalarAdapters)
        1 -> _text = Adapters.a.fromJson(reader, customScalarAdapters)
        2 -> _price = Adapters.c.fromJson(reader, customScalarAdapters)
        3 -> _isFree = Adapters.d.fromJson(reader, customScalarAdapters)
        4 -> _isExpress = Adapters.d.fromJson(reader, customScalarAdapters)
        5 -> _selected = Adapters.d.fromJson(reader, customScalarAdapters)
        6 -> _tariffId = Adapters.b.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Any key left out throws NullPointerException, so all seven must be present.
    return CartPreOrderCheckoutMutation.Interval(
      id = _id!!,
      text = _text!!,
      price = _price!!,
      isFree = _isFree!!,
      isExpress = _isExpress!!,
      selected = _selected!!,
      tariffId = _tariffId!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CartPreOrderCheckoutMutation.Interval
  ) {
    writer.r0("id")
    Adapters.a.toJson(writer, customScalarAdapters, value.id)
    writer.r0("text")
    Adapters.a.toJson(writer, customScalarAdapters, value.text)
    writer.r0("price")
    Adapters.c.toJson(writer, customScalarAdapters, value.price)
    writer.r0("isFree")
    Adapters.d.toJson(writer, customScalarAdapters, value.isFree)
    writer.r0("isExpress")
    Adapters.d.toJson(writer, customScalarAdapters, value.isExpress)
    writer.r0("selected")
    Adapters.d.toJson(writer, customScalarAdapters, value.selected)
    writer.r0("tariffId")
    Adapters.b.toJson(writer, customScalarAdapters, value.tariffId)
  }

  /**
   * Index order binds names to branches, for example 2 is price and 6 is tariffId.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "text", "price", "isFree", "isExpress",
      "selected", "tariffId")
}
