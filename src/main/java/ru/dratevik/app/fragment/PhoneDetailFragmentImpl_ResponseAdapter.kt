/*
 * Parses and writes the two fields of PhoneDetailFragment. It reads them in whatever order the
 * JSON gives and writes them in RESPONSE_NAMES order.
 */
package ru.dratevik.app.fragment

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PhoneDetailFragmentImpl_ResponseAdapter {
  object PhoneDetailFragment : com.apollographql.apollo3.api.Adapter<ru.dratevik.app.fragment.PhoneDetailFragment> {
    val RESPONSE_NAMES: List<String> = listOf("phone", "comment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.PhoneDetailFragment {
      var phone: String? = null
      var comment: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> phone = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter turns a JSON null into a Kotlin null, so a null comment does not
          // fail the parse.
          1 -> comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // phone must have appeared, or !! throws a NullPointerException. A missing comment and a
      // JSON null comment both end up as null.
      return ru.dratevik.app.fragment.PhoneDetailFragment(
        phone = phone!!,
        comment = comment
      )
    }

    /**
     * name() is called for both names whatever comment holds, in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.dratevik.app.fragment.PhoneDetailFragment) {
      writer.name("phone")
      StringAdapter.toJson(writer, customScalarAdapters, value.phone)
      writer.name("comment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)
    }
  }
}
