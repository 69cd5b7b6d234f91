/*
 * Converts DeliveryPageItemFragment to and from Apollo JSON streams. readItemFragment reads
 * mainDescription and the description array, parsing each element with the Description adapter,
 * wrapped first as an object and then as a list. Description reads an element twice: a first pass
 * picks up __typename, then, after rewinding, the whole object is read again for text and title.
 * Writing mirrors this by putting __typename ahead of the description fields in each element.
 */
package ru.dratevik.app.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object DeliveryPageItemFragmentImpl_ResponseAdapter {
  /**
   * Adapter for one element of the description array; in this file it is only used through
   * obj(true).list().
   */
  object Description : Adapter<ru.dratevik.app.fragment.DeliveryPageItemFragment.Description> {
    val responseNames = listOf<String>(
      "__typename"
    )

    /**
     * rewind() needs a buffered reader, which the caller supplies through obj(true).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ru.dratevik.app.fragment.DeliveryPageItemFragment.Description {
      // Only __typename is matched in this pass; if the key is missing, __typename!! below throws.
      var __typename: String? = null

      while (true) {
        when(reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
        }
      }
      // Go back so the fragment adapter reads the same object from its start.
      reader.rewind()
      // Because this call runs after the rewind, text and title come from the same element that
      // supplied __typename; a missing text or title throws inside readDescriptionFragment.
      val deliveryPageDescriptionFragment =
          DeliveryPageDescriptionFragmentImpl_ResponseAdapter.DeliveryPageDescriptionFragment.readDescriptionFragment(reader,
          customScalarAdapters)

      return ru.dratevik.app.fragment.DeliveryPageItemFragment.Description(
        __typename = __typename!!,
        deliveryPageDescriptionFragment = deliveryPageDescriptionFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ru.dratevik.app.fragment.DeliveryPageItemFragment.Description
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // writeDescriptionFragment emits no braces, so text and title go into the same element
      // object as __typename.
      DeliveryPageDescriptionFragmentImpl_ResponseAdapter.DeliveryPageDescriptionFragment.writeDescriptionFragment(writer,
          customScalarAdapters, value.deliveryPageDescriptionFragment)
    }
  }

  object DeliveryPageItemFragment : Adapter<ru.dratevik.app.fragment.DeliveryPageItemFragment> {
    val responseNames = listOf<String>(
      "mainDescription",
      "description"
    )

    /**
     * Expects the reader to be inside an already opened object; JSON key order does not matter
     * since selectName matches by name, and a repeated key keeps its last value.
     */
    fun readItemFragment(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ru.dratevik.app.fragment.DeliveryPageItemFragment {
      var mainDescription: String? = null
      var description: List<ru.dratevik.app.fragment.DeliveryPageItemFragment.Description>? = null
      while (true) {
        when(reader.selectName(responseNames)) {
          0 -> mainDescription = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each array element is read as an object by Description; an empty array gives an empty
          // list, which the non-null check below accepts.
          1 -> description =
              Description.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing mainDescription or description key makes its !! throw.
      return ru.dratevik.app.fragment.DeliveryPageItemFragment(
        mainDescription = mainDescription!!,
        description = description!!
      )
    }

    fun writeItemFragment(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ru.dratevik.app.fragment.DeliveryPageItemFragment
    ) {
      writer.name("mainDescription")
      StringAdapter.toJson(writer, customScalarAdapters, value.mainDescription)
      writer.name("description")
      // Each entry is written through the same wrapped Description adapter used for reading.
      Description.obj(true).list().toJson(writer, customScalarAdapters,
          value.description)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ru.dratevik.app.fragment.DeliveryPageItemFragment = readItemFragment(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ru.dratevik.app.fragment.DeliveryPageItemFragment
    ) {
      writeItemFragment(writer, customScalarAdapters, value)
    }
  }
}
