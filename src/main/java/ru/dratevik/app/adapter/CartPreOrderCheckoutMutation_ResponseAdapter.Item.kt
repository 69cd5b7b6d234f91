/*
 * Converts one cart Item inside a DeliveryGroup, with six required fields: id, name, amount,
 * image, totalAmount and quantity. Each key is routed by its RESPONSE_NAMES position to the
 * matching scalar adapter and held in a nullable local. Each local is asserted with !! when the
 * Item is built, so a missing key throws NullPointerException.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.CartPreOrderCheckoutMutation

object `CartPreOrderCheckoutMutation_ResponseAdapter$Item` :
    Adapter<CartPreOrderCheckoutMutation.Item> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CartPreOrderCheckoutMutation.Item {
    var _id: String? = null
    var _name: String? = null
    var _amount: Double? = null
    var _image: String? = null
    // amount and totalAmount are read separately and stored as given; no value is derived from
    // quantity here.
    var _totalAmount: Double? = null
    var _quantity: Int? = null
    loop@ while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
        3 -> _image = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> _totalAmount = DoubleAdapter.fromJson(reader, customScalarAdapters)
        5 -> _quantity = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The order of the named arguments here need not follow the JSON order, since each local was
    // filled by its key.
    return CartPreOrderCheckoutMutation.Item(
      id = _id!!,
      name = _name!!,
      amount = _amount!!,
      image = _image!!,
      totalAmount = _totalAmount!!,
      quantity = _quantity!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CartPreOrderCheckoutMutation.Item
  ) {
    // toJson writes the six keys in RESPONSE_NAMES order, using doubles for both amounts.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("amount")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    writer.name("image")
    StringAdapter.toJson(writer, customScalarAdapters, value.image)
    writer.name("totalAmount")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.totalAmount)
    writer.name("quantity")
    IntAdapter.toJson(writer, customScalarAdapters, value.quantity)
  }

  /**
   * Index 5, "quantity", is the last case fromJson handles.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "name", "amount", "image", "totalAmount",
      "quantity")
}
