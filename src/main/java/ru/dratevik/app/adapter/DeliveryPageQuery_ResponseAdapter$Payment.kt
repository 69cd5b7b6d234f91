/*
 * Reads and writes the payment object of the delivery page: its __typename string plus an item
 * fragment parsed from the same JSON object. fromJson collects __typename, rewinds to the start of
 * the object and lets the fragment reader consume it; toJson writes __typename and then the
 * fragment's fields into the same object.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.DeliveryPageQuery
import ru.dratevik.app.fragment.DeliveryPageItemFragmentImpl_ResponseAdapter

object `DeliveryPageQuery_ResponseAdapter$Payment` : Adapter<DeliveryPageQuery.Payment> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeliveryPageQuery.Payment {
        var __typename: String? = null
        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // The fragment is read from the same object again
        reader.rewind()
        // Rewinding works only because DeliveryPage wraps this adapter with obj(true), so the
        // object is buffered.
        val deliveryPageItemFragment =
            DeliveryPageItemFragmentImpl_ResponseAdapter.DeliveryPageItemFragment.readItemFragment(reader,
            customScalarAdapters)
        // A missing __typename makes the !! throw.
        return DeliveryPageQuery.Payment(
          __typename = __typename!!,
          deliveryPageItemFragment = deliveryPageItemFragment
        )
      }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeliveryPageQuery.Payment) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        DeliveryPageItemFragmentImpl_ResponseAdapter.DeliveryPageItemFragment.writeItemFragment(writer,
            customScalarAdapters, value.deliveryPageItemFragment)
      }

  }
