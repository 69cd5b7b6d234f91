/*
 * Converts DeliveryParamsFragment to and from JSON by field name. It reads the four fields in any
 * order and writes them back in a fixed order. The nested receiver is handed to the receiver
 * adapter, wrapped by obj(false) so that the receiver's own JSON object is opened and closed
 * around its fields.
 */
package ru.dratevik.app.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object DeliveryParamsFragmentImpl_ResponseAdapter_DeliveryParamsFragment : Adapter<DeliveryParamsFragment> {
  /**
   * Each name's position here is the index selectName returns, so it must match the when branches
   * in fromJson: address is 0, comment 1, dateText 2 and receiver 3.
   */
  val RESPONSE_NAMES: List<String> = listOf("address", "comment", "dateText", "receiver")


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeliveryParamsFragment {
    var address: String? = null
    var comment: String? = null
    var dateText: String? = null
    var receiver: DeliveryParamsFragment.Receiver? = null
    // Reading continues until selectName gives an index outside 0..3; a repeated key overwrites
    // the earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> address = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> comment = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> dateText = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> receiver = DeliveryParamsFragmentImpl_ResponseAdapter_Receiver.obj(false)
        .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Every field is required: if "dateText" never arrived, dateText is still null and its !!
    // throws NullPointerException.
    return DeliveryParamsFragment(
      address = address!!,
      comment = comment!!,
      dateText = dateText!!,
      receiver = receiver!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeliveryParamsFragment
  ) {
    // Only names and values are written here, with no object opened; the obj() wrapper used by
    // callers opens and closes the object.
    writer.name("address")
    StringAdapter.toJson(writer, customScalarAdapters, value.address)
    writer.name("comment")
    StringAdapter.toJson(writer, customScalarAdapters, value.comment)
    writer.name("dateText")
    StringAdapter.toJson(writer, customScalarAdapters, value.dateText)
    writer.name("receiver")
    DeliveryParamsFragmentImpl_ResponseAdapter_Receiver.obj(false)
    .toJson(writer, customScalarAdapters, value.receiver)
  }
}
