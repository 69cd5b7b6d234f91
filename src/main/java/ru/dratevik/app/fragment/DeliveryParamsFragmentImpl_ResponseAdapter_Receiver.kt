/*
 * Reads and writes the receiver's name and phone as the body of a JSON object, for use by the
 * delivery fragment adapter.
 */
package ru.dratevik.app.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DeliveryParamsFragmentImpl_ResponseAdapter_Receiver : Adapter<DeliveryParamsFragment.Receiver> {
  /**
   * Index 0 is name and 1 is phone, matching the branches in fromJson.
   */
  val RESPONSE_NAMES: List<String> = listOf("name", "phone")


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeliveryParamsFragment.Receiver {
    var name: String? = null
    var phone: String? = null
    // The order of fields in the input does not matter; any other selectName result stops reading.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> phone = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both strings are required, so a missing "phone" leaves phone null and the !! throws.
    return DeliveryParamsFragment.Receiver(
      name = name!!,
      phone = phone!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeliveryParamsFragment.Receiver
  ) {
    // Name is always written before phone, whatever order they were read in.
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("phone")
    StringAdapter.toJson(writer, customScalarAdapters, value.phone)
  }
}
