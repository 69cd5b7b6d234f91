/*
 * Converts the fields of a JSON object with optional email, sms and push booleans to and from
 * NotifyGraphFragment. It neither opens nor closes the object itself. The three nested adapters in
 * NotificationsGraphFragmentImpl_ResponseAdapter rely on this when they rewind their buffered
 * object and call it on the same keys.
 */
package ru.dratevik.app.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object NotifyGraphFragmentImpl_ResponseAdapter {
  object NotifyGraphFragment : Adapter<ru.dratevik.app.fragment.NotifyGraphFragment> {
    /**
     * The index order here must match branches 0, 1 and 2 in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("email", "sms", "push")

    /**
     * A missing key or a JSON null leaves its flag null, and a repeated key keeps its last value.
     * Reading stops at the first selectName result outside 0 to 2.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.NotifyGraphFragment {
      var email: Boolean? = null
      var sms: Boolean? = null
      var push: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> email = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> sms = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> push = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> return ru.dratevik.app.fragment.NotifyGraphFragment(
            email = email,
            sms = sms,
            push = push
          )
        }
      }
    }

    /**
     * Always writes all three keys, using null for unset flags, so reading the output back gives
     * an equal value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.dratevik.app.fragment.NotifyGraphFragment) {
      writer.name("email")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("sms")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.sms)
      writer.name("push")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.push)
    }
  }
}
