/*
 * Converts one delivery time Interval with seven required fields: id, text, price, isFree,
 * isExpress, selected and tariffId. fromJson assigns each by its position in RESPONSE_NAMES, so
 * "price" at index 2 goes to DoubleAdapter and "tariffId" at index 6 to IntAdapter. Each value is
 * asserted with !! when the Interval is built, so any missing key throws NullPointerException.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.CartPreOrderCheckoutMutation

object `CartPreOrderCheckoutMutation_ResponseAdapter$Interval` :
    Adapter<CartPreOrderCheckoutMutation.Interval> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CartPreOrderCheckoutMutation.Interval {
    var _id: String? = null
    var _text: String? = null
    // price is read as a Double, so a JSON integer such as 150 becomes 150.0.
    var _price: Double? = null
    var _isFree: Boolean? = null
    var _isExpress: Boolean? = null
    var _selected: Boolean? = null
    var _tariffId: Int? = null
    // Keys can arrive in any order, and a key given twice keeps its last value.
    loop@ while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _price = DoubleAdapter.fromJson(reader, customScalarAdapters)
        3 -> _isFree = BooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> _isExpress = BooleanAdapter.fromJson(reader, customScalarAdapters)
        5 -> _selected = BooleanAdapter.fromJson(reader, customScalarAdapters)
        6 -> _tariffId = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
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

  /**
   * Writes the seven keys in the order of RESPONSE_NAMES; the enclosing obj() adapter supplies the
   * object braces.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CartPreOrderCheckoutMutation.Interval
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
    writer.name("price")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.price)
    writer.name("isFree")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isFree)
    writer.name("isExpress")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isExpress)
    writer.name("selected")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.selected)
    writer.name("tariffId")
    IntAdapter.toJson(writer, customScalarAdapters, value.tariffId)
  }

  /**
   * The order matters only for the index mapping in fromJson, not for the order in which keys
   * arrive in the JSON.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "text", "price", "isFree", "isExpress",
      "selected", "tariffId")
}
