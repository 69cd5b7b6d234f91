/*
 * Reads and writes the updateAddress mutation response, whose result object carries __typename
 * plus the fields of AddressFragment at the same level. UpdateAddress.fromJson reads that object
 * twice: first for __typename, then again from the start through the fragment adapter. toJson
 * mirrors this by writing both into one object.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.UpdateAddressMutation
import ru.dratevik.app.fragment.AddressFragment
import ru.dratevik.app.fragment.AddressFragmentImpl_ResponseAdapter

object UpdateAddressMutation_ResponseAdapter {
  object Data : Adapter<UpdateAddressMutation.Data> {
    val RESPONSE_NAMES = listOf("updateAddress")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateAddressMutation.Data {
      var _updateAddress: UpdateAddressMutation.UpdateAddress? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Passing true buffers the updateAddress object, which lets reader.rewind() inside
          // UpdateAddress.fromJson return to the object's start.
          0 -> _updateAddress = UpdateAddress.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateAddressMutation.Data(
        updateAddress = _updateAddress!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateAddressMutation.Data,
    ) {
      writer.name("updateAddress")
      UpdateAddress.obj(true).toJson(writer, customScalarAdapters, value.updateAddress)
    }
  }

  object UpdateAddress : Adapter<UpdateAddressMutation.UpdateAddress> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateAddressMutation.UpdateAddress {
      var _typename: String? = null
      // Only __typename is matched here, and the fragment's fields are left for the second pass.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment adapter reads the same object again from the start
      reader.rewind()
      // The fragment adapter reads its own fields from the same object, so its result and
      // __typename come from one JSON level.
      val _addressFragment: AddressFragment =
          AddressFragmentImpl_ResponseAdapter.AddressFragment.fromJson(reader, customScalarAdapters)

      return UpdateAddressMutation.UpdateAddress(
        __typename = _typename!!,
        addressFragment = _addressFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateAddressMutation.UpdateAddress,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written before the fragment, so its fields land in the same JSON object right
      // after __typename, which is the shape fromJson expects.
      AddressFragmentImpl_ResponseAdapter.AddressFragment.toJson(writer, customScalarAdapters,
          value.addressFragment)
    }
  }
}
