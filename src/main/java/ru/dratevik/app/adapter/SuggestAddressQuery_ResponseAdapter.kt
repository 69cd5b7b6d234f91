/*
 * Maps the suggest address query response to and from Kotlin classes. Data reads the required
 * suggestAddress array and hands each element to SuggestAddress. SuggestAddress reads __typename
 * and then passes the same element to the SuggestAddressImpl fragment adapter, which fills the
 * fragment part. The elements are wrapped with obj(true), which buffers each object so the reader
 * can be rewound and the element read twice.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.SuggestAddressQuery
import ru.dratevik.app.fragment.SuggestAddressImpl_ResponseAdapter

object SuggestAddressQuery_ResponseAdapter {

  /**
   * @link ru.dratevik.app.SuggestAddressQuery.Data
   */
  object Data : Adapter<SuggestAddressQuery.Data> {

    val responseNames = listOf(
      "suggestAddress"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): SuggestAddressQuery.Data {
      var _suggestAddress: List<SuggestAddressQuery.SuggestAddress>? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          // obj(true) buffers each element, and the rewind in SuggestAddress.fromJson depends on
          // that buffering. The list is required, so an absent field fails at the !! below.
          0 -> _suggestAddress = SuggestAddress.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SuggestAddressQuery.Data(
        suggestAddress = _suggestAddress!!
      )
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestAddressQuery.Data) {
      writer.name("suggestAddress")
      SuggestAddress.obj(true).list().toJson(writer, customScalarAdapters, value.suggestAddress)

    }
  }

  /**
   * @link ru.dratevik.app.SuggestAddressQuery.SuggestAddress
   */
  object SuggestAddress : Adapter<SuggestAddressQuery.SuggestAddress> {

    /**
     * Only __typename is picked out here, and the fragment adapter reads the element's other
     * fields.
     */
    val responseNames = listOf(
      "__typename"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): SuggestAddressQuery.SuggestAddress {
      var __typename: String? = null

      // This loop runs to the end of the element, so the fragment adapter would find nothing left
      // to read without the rewind below.
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Moves the reader back to the start of the buffered element, so the fragment adapter sees
      // every field again, including those passed over above.
      reader.rewind()
      val _suggestAddress = SuggestAddressImpl_ResponseAdapter.SuggestAddress.fromJson(reader, customScalarAdapters)

      return SuggestAddressQuery.SuggestAddress(
        __typename = __typename!!,
        suggestAddress = _suggestAddress
      )
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestAddressQuery.SuggestAddress) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment part is written with the same writer right after __typename, inside the same
      // object.
      SuggestAddressImpl_ResponseAdapter.SuggestAddress.toJson(writer, customScalarAdapters, value.suggestAddress)
    }
  }
}
