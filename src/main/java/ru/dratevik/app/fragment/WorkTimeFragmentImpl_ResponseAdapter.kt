/*
 * Converts the work-time fragment between JSON and its Kotlin model, with one adapter per type.
 * The outer adapter reads two nullable arrays and hands each element to the WorkingHour or
 * HumanWorkingHour adapter. Each WorkingHour element is read from a buffered object so the reader
 * can rewind. Its __typename is read first, then the working-hour fragment adapter reads the same
 * object again, and both results go into one entry. Writing mirrors this by putting __typename and
 * the fragment's fields into one flat object.
 */
package ru.dratevik.app.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object WorkTimeFragmentImpl_ResponseAdapter {
  object WorkTimeFragment : Adapter<ru.dratevik.app.fragment.WorkTimeFragment> {
    /**
     * selectName returns the index of the matched key in this list, and that index picks the
     * branch in fromJson, so the list order must match the when cases.
     */
    val RESPONSE_NAMES: List<String> = listOf("workingHours", "humanWorkingHours")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ru.dratevik.app.fragment.WorkTimeFragment {
      var workingHours: List<ru.dratevik.app.fragment.WorkTimeFragment.WorkingHour>? = null
      var humanWorkingHours:
          List<ru.dratevik.app.fragment.WorkTimeFragment.HumanWorkingHour>? = null
      // Each matched key fills its variable. The loop ends once selectName returns an index
      // outside the list, which happens when no more keys match. A key that never appears leaves
      // its list null.
      loop@while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // obj(true) buffers each element so WorkingHour.fromJson can rewind it, and nullable()
            // turns a JSON null array into null.
            workingHours =
                WorkingHour.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          }
          1 -> {
            // obj(false) reads these elements straight from the stream, since HumanWorkingHour
            // never rewinds.
            humanWorkingHours =
                HumanWorkingHour.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      return ru.dratevik.app.fragment.WorkTimeFragment(
        workingHours = workingHours,
        humanWorkingHours = humanWorkingHours
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ru.dratevik.app.fragment.WorkTimeFragment
    ) {
      // Only keys and values are written here, so the caller must open and close the surrounding
      // object. A null list is written as JSON null.
      writer.name("workingHours")
      WorkingHour.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.workingHours)
      writer.name("humanWorkingHours")
      HumanWorkingHour.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.humanWorkingHours)
    }
  }

  object WorkingHour : Adapter<ru.dratevik.app.fragment.WorkTimeFragment.WorkingHour> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ru.dratevik.app.fragment.WorkTimeFragment.WorkingHour {
      var __typename: String? = null
      // This loop picks up only __typename. The fragment's keys do not match here and are read
      // after the rewind.
      loop@while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 ->
              __typename =
                  StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment adapter reads the same object again from its start
      reader.rewind()
      // For example, {"__typename":"T","name":"Mon","open":"9","close":"18"} gives __typename "T"
      // and a fragment with name "Mon", open "9" and close "18".
      val workingHourFragment =
          WorkingHourFragmentImpl_ResponseAdapter.WorkingHourFragment.fromJson(reader,
          customScalarAdapters)
      // The !! throws NullPointerException when the object has no __typename key.
      return ru.dratevik.app.fragment.WorkTimeFragment.WorkingHour(
        __typename = __typename!!,
        workingHourFragment = workingHourFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ru.dratevik.app.fragment.WorkTimeFragment.WorkingHour
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its name, open and close keys into the same object as __typename,
      // matching the single object that fromJson reads them back from.
      WorkingHourFragmentImpl_ResponseAdapter.WorkingHourFragment.toJson(
          writer, customScalarAdapters, value.workingHourFragment)
    }
  }

  object HumanWorkingHour : Adapter<ru.dratevik.app.fragment.WorkTimeFragment.HumanWorkingHour> {
    val RESPONSE_NAMES: List<String> = listOf("time", "days")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ru.dratevik.app.fragment.WorkTimeFragment.HumanWorkingHour {
      var time: String? = null
      var days: String? = null
      loop@while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> time =
              StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> days =
              StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both keys are required: a missing time or days makes its !! throw NullPointerException.
      return ru.dratevik.app.fragment.WorkTimeFragment.HumanWorkingHour(
        time = time!!,
        days = days!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ru.dratevik.app.fragment.WorkTimeFragment.HumanWorkingHour
    ) {
      writer.name("time")
      StringAdapter.toJson(writer, customScalarAdapters, value.time)
      writer.name("days")
      StringAdapter.toJson(writer, customScalarAdapters, value.days)
    }
  }
}
