/*
 * Reads and writes the three string keys of a working-hour entry: name, open and close. fromJson
 * reads from wherever the reader currently stands. When WorkTimeFragment's WorkingHour adapter
 * calls it, the reader is on the rewound object that also holds __typename.
 */
package ru.dratevik.app.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object WorkingHourFragmentImpl_ResponseAdapter {
  object WorkingHourFragment : Adapter<ru.dratevik.app.fragment.WorkingHourFragment> {
    val RESPONSE_NAMES: List<String> = listOf("name", "open", "close")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ru.dratevik.app.fragment.WorkingHourFragment {
      var name: String? = null
      var open: String? = null
      var close: String? = null
      loop@while (true) {
        // Keys outside the list, such as __typename in a rewound object, do not match and leave
        // the three variables untouched.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> name =
              StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> open =
              StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> close =
              StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // All three keys are required, so a missing one makes its !! throw NullPointerException.
      return ru.dratevik.app.fragment.WorkingHourFragment(
        name = name!!,
        open = open!!,
        close = close!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ru.dratevik.app.fragment.WorkingHourFragment
    ) {
      // Only keys are written and the caller owns the enclosing object, which lets WorkingHour add
      // __typename to it.
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("open")
      StringAdapter.toJson(writer, customScalarAdapters, value.open)
      writer.name("close")
      StringAdapter.toJson(writer, customScalarAdapters, value.close)
    }
  }
}
