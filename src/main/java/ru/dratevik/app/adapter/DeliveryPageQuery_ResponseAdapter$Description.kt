/*
 * Reads one element of an orderReceive description list: a __typename string plus a description
 * fragment taken from the same JSON object. fromJson scans for __typename, rewinds, then hands the
 * whole object to the fragment reader; toJson writes __typename and lets the fragment writer add
 * its own fields to the same object.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.DeliveryPageQuery
import ru.dratevik.app.fragment.DeliveryPageDescriptionFragmentImpl_ResponseAdapter

object `DeliveryPageQuery_ResponseAdapter$Description` : Adapter<DeliveryPageQuery.Description> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeliveryPageQuery.Description {
        var __typename: String? = null
        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // The fragment is read from the same object again
        reader.rewind()
        // Rewinding needs a buffered reader, which is why OrderReceive wraps this adapter with
        // obj(true).
        val deliveryPageDescriptionFragment =
            DeliveryPageDescriptionFragmentImpl_ResponseAdapter.DeliveryPageDescriptionFragment.readDescriptionFragment(reader,
            customScalarAdapters)
        // __typename is required; if it was absent, the !! throws even though the fragment has
        // already been read.
        return DeliveryPageQuery.Description(
          __typename = __typename!!,
          deliveryPageDescriptionFragment = deliveryPageDescriptionFragment
        )
      }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeliveryPageQuery.Description) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        DeliveryPageDescriptionFragmentImpl_ResponseAdapter.DeliveryPageDescriptionFragment.writeDescriptionFragment(writer,
            customScalarAdapters, value.deliveryPageDescriptionFragment)
      }

  }
