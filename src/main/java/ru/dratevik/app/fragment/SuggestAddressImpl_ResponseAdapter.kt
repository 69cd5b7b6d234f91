/*
 * Converts a SuggestAddress fragment between Apollo JSON and its Kotlin object. fromJson reads
 * keys from an object the caller has already opened, matching each against RESPONSE_NAMES. It
 * builds the result once selectName returns an index outside that list. toJson writes the same ten
 * names in the same order and also leaves the object's start and end to the caller. The positions
 * in RESPONSE_NAMES are the branch numbers in fromJson.
 */
package ru.dratevik.app.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Maps [SuggestAddress] to and from the GraphQL response data.
object SuggestAddressImpl_ResponseAdapter {

  object SuggestAddress : Adapter<ru.dratevik.app.fragment.SuggestAddress> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.SuggestAddress {
      var _formattedAddress: String? = null
      var _street: String? = null
      var _houseNumber: String? = null
      var _suburb: String? = null
      var _postcode: String? = null
      var _state: String? = null
      var _stateCode: String? = null
      var _stateDistrict: String? = null
      var _country: String? = null
      var _city: String? = null
      while (true) {
        // selectName gives the current key's position in RESPONSE_NAMES, so "city" at index 9
        // lands in _city. A repeated key overwrites the earlier value, and any unmatched result
        // breaks the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only formattedAddress uses StringAdapter; the other nine fields use
          // NullableStringAdapter, so JSON null is accepted for those nine alone.
          0 -> _formattedAddress = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _street = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _houseNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _suburb = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _postcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _stateCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _stateDistrict = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If formattedAddress never appeared, its local is still null and !! throws
      // NullPointerException; absent optional fields simply stay null.
      return ru.dratevik.app.fragment.SuggestAddress(
        formattedAddress = _formattedAddress!!,
        street = _street,
        houseNumber = _houseNumber,
        suburb = _suburb,
        postcode = _postcode,
        state = _state,
        stateCode = _stateCode,
        stateDistrict = _stateDistrict,
        country = _country,
        city = _city
      )
    }

    /**
     * All ten keys are always written, null values included, in RESPONSE_NAMES order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.dratevik.app.fragment.SuggestAddress) {
      writer.name("formattedAddress")
      StringAdapter.toJson(writer, customScalarAdapters, value.formattedAddress)
      writer.name("street")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.street)
      writer.name("houseNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.houseNumber)
      writer.name("suburb")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.suburb)
      writer.name("postcode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.postcode)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("stateCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.stateCode)
      writer.name("stateDistrict")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.stateDistrict)
      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
    }

    /**
     * Index i must match branch i in fromJson, so moving or adding a name here needs the when
     * branches changed to match.
     */
    val RESPONSE_NAMES: List<String> = listOf("formattedAddress", "street", "houseNumber", "suburb", "postcode", "state", "stateCode", "stateDistrict", "country", "city")
  }
}
