/*
 * Handles the returnProduct object just as payment is handled, with the same item fragment
 * adapter: fromJson picks out __typename, rewinds, then lets readItemFragment read the whole
 * object again, and toJson writes __typename followed by the fragment's fields.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.DeliveryPageQuery
import ru.dratevik.app.fragment.DeliveryPageItemFragmentImpl_ResponseAdapter

object `DeliveryPageQuery_ResponseAdapter$ReturnProduct` : Adapter<DeliveryPageQuery.ReturnProduct> {
    /**
     * Only __typename is matched here; any other field is read by the fragment reader after the
     * rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeliveryPageQuery.ReturnProduct {
        var __typename: String? = null
        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // The fragment is read from the same object again
        reader.rewind()
        // The reader must be buffered for the rewind to succeed; DeliveryPage supplies that with
        // obj(true).
        val deliveryPageItemFragment =
            DeliveryPageItemFragmentImpl_ResponseAdapter.DeliveryPageItemFragment.readItemFragment(reader,
            customScalarAdapters)
        // Throws through !! if __typename was not present.
        return DeliveryPageQuery.ReturnProduct(
          __typename = __typename!!,
          deliveryPageItemFragment = deliveryPageItemFragment
        )
      }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeliveryPageQuery.ReturnProduct) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        DeliveryPageItemFragmentImpl_ResponseAdapter.DeliveryPageItemFragment.writeItemFragment(writer,
            customScalarAdapters, value.deliveryPageItemFragment)
      }

  }
