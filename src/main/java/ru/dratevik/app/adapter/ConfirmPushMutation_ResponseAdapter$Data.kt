/*
 * Reads and writes the mutation's data object, whose only field, confirmPushReceipt, is a boolean.
 * BooleanAdapter handles that field in both directions.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.ConfirmPushMutation

object `ConfirmPushMutation_ResponseAdapter$Data` : Adapter<ConfirmPushMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf(
  "confirmPushReceipt"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmPushMutation.Data {
    var _confirmPushReceipt: Boolean? = null
    // The loop assigns confirmPushReceipt each time selectName returns 0 and stops on any other
    // result.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _confirmPushReceipt = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both true and false are accepted. A response that lacks the field leaves the variable null,
    // and the !! throws a NullPointerException.
    return ConfirmPushMutation.Data(
      confirmPushReceipt = _confirmPushReceipt!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfirmPushMutation.Data) {
    writer.name("confirmPushReceipt")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.confirmPushReceipt)
  }
}
