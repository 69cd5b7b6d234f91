/*
 * Converts one delivery Date entry. id, text, label and selected are scalars, and intervals is a
 * list of Interval objects decoded by the Interval adapter. All five fields are required, and the
 * !! at construction throws NullPointerException if any key is missing. toJson writes the keys in
 * the same order as RESPONSE_NAMES.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.CartPreOrderCheckoutMutation

object `CartPreOrderCheckoutMutation_ResponseAdapter$Date` :
    Adapter<CartPreOrderCheckoutMutation.Date> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CartPreOrderCheckoutMutation.Date {
    var _id: String? = null
    var _text: String? = null
    var _label: String? = null
    var _selected: Boolean? = null
    var _intervals: List<CartPreOrderCheckoutMutation.Interval>? = null
    loop@ while(true) {
      // Case numbers follow RESPONSE_NAMES, so "selected" is position 3 and goes to
      // BooleanAdapter.
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _selected = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // intervals is not wrapped in nullable(), unlike the Delivery list that holds Date
        // entries; an empty array yields an empty list.
        4 -> _intervals = `CartPreOrderCheckoutMutation_ResponseAdapter$Interval`.obj(false).list().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return CartPreOrderCheckoutMutation.Date(
      id = _id!!,
      text = _text!!,
      label = _label!!,
      selected = _selected!!,
      intervals = _intervals!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CartPreOrderCheckoutMutation.Date
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
    writer.name("label")
    StringAdapter.toJson(writer, customScalarAdapters, value.label)
    writer.name("selected")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.selected)
    // Each Interval is written as its own object inside the array, in list order.
    writer.name("intervals")
    `CartPreOrderCheckoutMutation_ResponseAdapter$Interval`.obj(false).list().toJson(writer,
        customScalarAdapters, value.intervals)
  }

  val RESPONSE_NAMES: List<String> = listOf("id", "text", "label", "selected", "intervals")
}
