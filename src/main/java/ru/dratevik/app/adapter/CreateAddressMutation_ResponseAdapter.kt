/*
 * Converts the JSON response of CreateAddressMutation to and from its Kotlin data classes.
 * Data.fromJson hands the createAddress field to CreateAddress, wrapped with obj(true).
 * CreateAddress reads __typename, then rewinds so the address fragment adapter can read the same
 * object's fields again. toJson follows the same path in reverse, with CreateAddress writing
 * __typename and then the fragment's fields into one object.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.CreateAddressMutation
import ru.dratevik.app.fragment.AddressFragment
import ru.dratevik.app.fragment.AddressFragmentImpl_ResponseAdapter

object CreateAddressMutation_ResponseAdapter {
  object Data : Adapter<CreateAddressMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateAddressMutation.Data {
      var _createAddress: CreateAddressMutation.CreateAddress? = null
      while (true) {
        // selectName gives 0 only for createAddress, and any other result ends the loop, so a
        // missing field leaves _createAddress null and the !! below throws NullPointerException.
        when (reader.selectName(Data.RESPONSE_NAMES)) {
          // obj(true) reads the nested object in buffered form, which is what lets CreateAddress
          // rewind it.
          0 -> _createAddress = CreateAddress.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CreateAddressMutation.Data(
        createAddress = _createAddress!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateAddressMutation.Data
    ) {
      writer.name("createAddress")
      CreateAddress.obj(true).toJson(writer, customScalarAdapters, value.createAddress)
    }

    val RESPONSE_NAMES: List<String> = listOf("createAddress")
  }

  object CreateAddress : Adapter<CreateAddressMutation.CreateAddress> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateAddressMutation.CreateAddress {
      var _typename: String? = null
      var addressFragment: AddressFragment? = null
      while (true) {
        when (reader.selectName(CreateAddress.RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Start the object over so the fragment adapter reads it from the beginning
      reader.rewind()
      addressFragment = AddressFragmentImpl_ResponseAdapter.AddressFragment.fromJson(reader,
          customScalarAdapters)
      return CreateAddressMutation.CreateAddress(
        __typename = _typename!!,
        addressFragment = addressFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateAddressMutation.CreateAddress
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No field name is written here, because the fragment adapter adds its own fields to the
      // object CreateAddress is already writing, next to __typename.
      AddressFragmentImpl_ResponseAdapter.AddressFragment.toJson(writer, customScalarAdapters, value.addressFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
