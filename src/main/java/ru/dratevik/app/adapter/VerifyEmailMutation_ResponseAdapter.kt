/*
 * Reads and writes the response of VerifyEmailMutation, whose data carries one Boolean under
 * sendVerificationEmail. It uses the same single-field read loop as the loyalty-card adapter, with
 * no fragment or nested object.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.VerifyEmailMutation

object VerifyEmailMutation_ResponseAdapter {
  object Data : Adapter<VerifyEmailMutation.Data> {
    private val RESPONSE_KEYS: List<String>  = listOf("sendVerificationEmail")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyEmailMutation.Data {
      // The field starts as null so that a missing key can be told apart from a false value; after
      // the loop, null means the key never matched.
      var _sendVerificationEmail: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> _sendVerificationEmail = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without sendVerificationEmail makes the !! throw NullPointerException, so
      // callers see a parse failure rather than a default value.
      return VerifyEmailMutation.Data(
        sendVerificationEmail = _sendVerificationEmail!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerifyEmailMutation.Data) {
      writer.name("sendVerificationEmail")
      // Only the name and value are written; the caller owns the enclosing object.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.sendVerificationEmail)
    }
  }
}
