package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.CartPreOrderCheckoutMutation

/**
 * Adapter for one item in a delivery group. All six fields are required.
 */
object `CartPreOrderCheckoutMutation_ResponseAdapter$Item` :
    Adapter<CartPreOrderCheckoutMutation.Item> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CartPreOrderCheckoutMutation.Item {
    var _id: String? = null
    var _name: String? = null
    var _amount: Double? = null
    var _image: String? = null
    // totalAmount is taken as sent and is not checked against amount times quantity. For example,
    // amount 150.0 with quantity 2 need not give 300.0.
    var _totalAmount: Double? = null
    var _quantity: Int? = null
    loop@ while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = Adapters.a.fromJson(reader, customScalarAdapters)
        1 -> _name = Adapters.a.fromJson(reader, customScalarAdapters)
        2 -> _amount = Adapters.c.fromJson(reader, customScalarAdapters)
        3 -> _image = Adapters.a.fromJson(reader, customScalarAdapters)
        4 -> _totalAmount = Adapters.c.fromJson(reader, customScalarAdapters)
        5 -> _quantity = Adapters.b.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A missing image, or any other missing key, throws NullPointerException instead of falling
    // back to a default.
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
    writer.r0("id")
    Adapters.a.toJson(writer, customScalarAdapters, value.id)
    writer.r0("name")
    Adapters.a.toJson(writer, customScalarAdapters, value.name)
    writer.r0("amount")
    Adapters.c.toJson(writer, customScalarAdapters, value.amount)
    writer.r0("image")
    Adapters.a.toJson(writer, customScalarAdapters, value.image)
    writer.r0("totalAmount")
    Adapters.c.toJson(writer, customScalarAdapters, value.totalAmount)
    writer.r0("quantity")
    Adapters.b.toJson(writer, customScalarAdapters, value.quantity)
  }

  /**
   * The branch numbers in fromJson are indexes into this list.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "name", "amount", "image", "totalAmount",
      "quantity")
}
