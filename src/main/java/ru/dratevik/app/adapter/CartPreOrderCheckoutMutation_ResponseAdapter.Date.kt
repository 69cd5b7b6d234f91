package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.CartPreOrderCheckoutMutation

/**
 * Adapter for one delivery date with its time intervals.
 */
object `CartPreOrderCheckoutMutation_ResponseAdapter$Date` :
    Adapter<CartPreOrderCheckoutMutation.Date> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CartPreOrderCheckoutMutation.Date {
    var _id: String? = null
    var _text: String? = null
    var _label: String? = null
    var _selected: Boolean? = null
    // The element type is nullable, so single intervals inside the list may be null. The list
    // itself is required by the !! below.
    var _intervals: List<CartPreOrderCheckoutMutation.Interval?>? = null
    loop@ while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = Adapters.a.fromJson(reader, customScalarAdapters)
        1 -> _text = Adapters.a.fromJson(reader, customScalarAdapters)
        2 -> _label = Adapters.a.fromJson(reader, customScalarAdapters)
        3 -> _selected = Adapters.d.fromJson(reader, customScalarAdapters)
        4 -> _intervals = Adapters.a(Adapters.b(Adapters.obj(`CartPreOrderCheckoutMutation_ResponseAdapter$Interval`,
            false))).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // All five fields are required, and an absent one throws NullPointerException. An empty
    // intervals list passes as it is.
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
    writer.r0("id")
    Adapters.a.toJson(writer, customScalarAdapters, value.id)
    writer.r0("text")
    Adapters.a.toJson(writer, customScalarAdapters, value.text)
    writer.r0("label")
    Adapters.a.toJson(writer, customScalarAdapters, value.label)
    writer.r0("selected")
    Adapters.d.toJson(writer, customScalarAdapters, value.selected)
    writer.r0("intervals")
    Adapters.a(Adapters.b(Adapters.obj(`CartPreOrderCheckoutMutation_ResponseAdapter$Interval`, false))).toJson(writer,
        customScalarAdapters, value.intervals)
  }

  /**
   * Names are matched by index: 3 is selected and 4 is intervals.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "text", "label", "selected", "intervals")
}
