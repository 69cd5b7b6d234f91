/*
 * Converts DeliveryPageDescriptionFragment to and from Apollo JSON streams.
 * readDescriptionFragment and writeDescriptionFragment work on the fields of an object the caller
 * opened. The Description adapter in DeliveryPageItemFragmentImpl_ResponseAdapter calls them
 * directly, while fromJson and toJson just delegate to them.
 */
package ru.dratevik.app.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DeliveryPageDescriptionFragmentImpl_ResponseAdapter {
  object DeliveryPageDescriptionFragment : Adapter<ru.dratevik.app.fragment.DeliveryPageDescriptionFragment> {
    val responseNames = listOf<String>(
      "text",
      "title"
    )

    /**
     * For {"title":"b","text":"a"} selectName gives 1 then 0, filling title and then text; the
     * next non-matching index ends the loop, giving text "a" and title "b".
     */
    fun readDescriptionFragment(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ru.dratevik.app.fragment.DeliveryPageDescriptionFragment {
      var text: String? = null
      var title: String? = null
      while (true) {
        when(reader.selectName(responseNames)) {
          0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both !! checks throw if text or title was absent.
      return ru.dratevik.app.fragment.DeliveryPageDescriptionFragment(
        text = text!!,
        title = title!!
      )
    }

    /**
     * Emits text then title without braces, so the caller decides which object they land in.
     */
    fun writeDescriptionFragment(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ru.dratevik.app.fragment.DeliveryPageDescriptionFragment
    ) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ru.dratevik.app.fragment.DeliveryPageDescriptionFragment =
        readDescriptionFragment(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ru.dratevik.app.fragment.DeliveryPageDescriptionFragment
    ) {
      writeDescriptionFragment(writer, customScalarAdapters, value)
    }
  }
}
