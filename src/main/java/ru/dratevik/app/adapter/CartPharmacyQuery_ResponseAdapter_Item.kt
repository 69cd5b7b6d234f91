/*
 * Converts one cart item, with its id, name, image, prices, availability and quantity, between
 * JSON and CartPharmacyQuery.Item, using only built-in scalar adapters. fromJson reads the fields
 * in whatever order they arrive and requires all seven. toJson writes them in RESPONSE_NAMES
 * order.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.CartPharmacyQuery

object CartPharmacyQuery_ResponseAdapter_Item : Adapter<CartPharmacyQuery.Item> {
  val RESPONSE_NAMES: List<String> = listOf("id", "name", "image", "amount", "totalAmount", "available", "quantity")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartPharmacyQuery.Item {
    var id: String? = null
    var name: String? = null
    var image: String? = null
    var amount: Double? = null
    var totalAmount: Double? = null
    var available: Boolean? = null
    var quantity: Int? = null
    // Each selectName result indexes RESPONSE_NAMES, so "quantity" gives 6 and is read as an Int;
    // a value outside 0..6 ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> image = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
        4 -> totalAmount = DoubleAdapter.fromJson(reader, customScalarAdapters)
        5 -> available = BooleanAdapter.fromJson(reader, customScalarAdapters)
        6 -> quantity = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The constructor takes its arguments in a different order from RESPONSE_NAMES, starting with
    // amount, totalAmount and quantity, so adding or moving a field means matching both orders.
    // The two Doubles sit side by side, and the compiler would not catch them being swapped. No
    // field is nullable, so any missing name throws a NullPointerException.
    return CartPharmacyQuery.Item(amount!!, totalAmount!!, quantity!!, id!!, name!!, image!!, available!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartPharmacyQuery.Item) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("image")
    StringAdapter.toJson(writer, customScalarAdapters, value.image)
    writer.name("amount")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    writer.name("totalAmount")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.totalAmount)
    writer.name("available")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.available)
    writer.name("quantity")
    IntAdapter.toJson(writer, customScalarAdapters, value.quantity)
  }
}
