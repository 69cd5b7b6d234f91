/*
 * Converts the JSON response of AddressCoordinatesQuery into its Kotlin model and back, one nested
 * adapter per level: Data holds addressCoordinates, which holds address, whose id, name, address
 * text, lat and long are leaf values. Each fromJson gathers fields into local nullable variables
 * while selectName yields a known index, then builds the model. Each toJson writes the same names
 * in list order. Nested levels are reached through obj(false), which opens and closes the inner
 * JSON object around the child adapter, so the child adapters only read and write field names and
 * values.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.AddressCoordinatesQuery

public object AddressCoordinatesQuery_ResponseAdapter {
  public object Data : Adapter<AddressCoordinatesQuery.Data> {
    /**
     * Positions in this list are the indices selectName returns, so they must stay in step with
     * the when branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("addressCoordinates")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddressCoordinatesQuery.Data {
      var _addressCoordinates: AddressCoordinatesQuery.AddressCoordinates? = null

      // Fields may arrive in any order, and the loop ends when selectName gives an index outside
      // this list's range.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _addressCoordinates =
              AddressCoordinates.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The field is non-null in the model, so !! throws NullPointerException when the response
      // lacked addressCoordinates.
      return AddressCoordinatesQuery.Data(
        addressCoordinates = _addressCoordinates!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddressCoordinatesQuery.Data,
    ) {
      writer.name("addressCoordinates")
      AddressCoordinates.obj(false).toJson(writer, customScalarAdapters,
          value.addressCoordinates)
    }
  }

  public object AddressCoordinates : Adapter<AddressCoordinatesQuery.AddressCoordinates> {
    public val RESPONSE_NAMES: List<String> = listOf("address")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddressCoordinatesQuery.AddressCoordinates {
      var _address: AddressCoordinatesQuery.Address? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _address = Address.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AddressCoordinatesQuery.AddressCoordinates(
        address = _address!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddressCoordinatesQuery.AddressCoordinates,
    ) {
      writer.name("address")
      Address.obj(false).toJson(writer, customScalarAdapters, value.address)
    }
  }

  public object Address : Adapter<AddressCoordinatesQuery.Address> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "address", "lat", "long")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddressCoordinatesQuery.Address {
      var _id: String? = null
      var _name: String? = null
      var _address: String? = null
      var _lat: Double? = null
      var _long: Double? = null

      // For input {"lat":55.7,"id":"7"}, selectName yields 3 and then 0, filling _lat and then
      // _id; the missing name, address and long then make the !! below throw.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _address = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _lat = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _long = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AddressCoordinatesQuery.Address(
        id = _id!!,
        name = _name!!,
        address = _address!!,
        lat = _lat!!,
        long = _long!!
      )
    }

    /**
     * Only name/value pairs are written here, in a fixed order; the surrounding object is opened
     * and closed by the obj wrapper used in AddressCoordinates.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddressCoordinatesQuery.Address,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("address")
      StringAdapter.toJson(writer, customScalarAdapters, value.address)
      writer.name("lat")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.lat)
      writer.name("long")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.long)
    }
  }
}
