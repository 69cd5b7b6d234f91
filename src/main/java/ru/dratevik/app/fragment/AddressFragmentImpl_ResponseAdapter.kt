/*
 * Converts a JSON address object to an AddressFragment and back again. fromJson reads field names
 * in whatever order they arrive and uses each name's index in RESPONSE_NAMES to pick the target
 * variable and its adapter. After the loop, it builds the object and requires that the four
 * non-null fields were seen. toJson writes all 17 fields in a fixed order. Neither method opens or
 * closes the JSON object, so the caller must already be inside it.
 */
package ru.dratevik.app.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AddressFragmentImpl_ResponseAdapter {
  object AddressFragment : Adapter<ru.dratevik.app.fragment.AddressFragment> {
    /**
     * The order of this list defines the indexes used in the when block of fromJson. Reordering,
     * inserting or removing a name without renumbering those branches would store values in the
     * wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id", 
      "isSelected", 
      "formattedAddress", 
      "street", 
      "houseNumber", 
      "suburb", 
      "postcode", 
      "state", 
      "stateCode", 
      "stateDistrict", 
      "country", 
      "city", 
      "regionID", 
      "entrance", 
      "office", 
      "floor", 
      "comment"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : ru.dratevik.app.fragment.AddressFragment {
      // Every variable starts as null, so the required fields can be checked after the loop for
      // whether they were read at all.
      var id: String? = null
      var isSelected: Boolean? = null
      var formattedAddress: String? = null
      var street: String? = null
      var houseNumber: String? = null
      var suburb: String? = null
      var postcode: String? = null
      var state: String? = null
      var stateCode: String? = null
      var stateDistrict: String? = null
      var country: String? = null
      var city: String? = null
      var regionID: String? = null
      var entrance: String? = null
      var office: String? = null
      var floor: String? = null
      var comment: String? = null
      while (true) {
        // selectName returns the index of the current field name in RESPONSE_NAMES. Indexes 0 to
        // 16 each fill one variable, and any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Required fields use the non-null StringAdapter and BooleanAdapter, which expect a real
          // value rather than JSON null.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isSelected = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> formattedAddress = StringAdapter.fromJson(reader, customScalarAdapters)
          // Optional fields use NullableStringAdapter, so JSON null is stored as a Kotlin null.
          3 -> street = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> houseNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> suburb = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> postcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> stateCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> stateDistrict = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> regionID = StringAdapter.fromJson(reader, customScalarAdapters)
          13 -> entrance = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> office = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> floor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! calls throw if id, isSelected, formattedAddress or regionID never appeared. For
      // example, with input {"id":"a1","isSelected":true}, id and isSelected pass, and
      // formattedAddress!! throws a NullPointerException. A missing optional field simply stays
      // null.
      return ru.dratevik.app.fragment.AddressFragment(
        id = id!!,
        isSelected = isSelected!!,
        formattedAddress = formattedAddress!!,
        street = street,
        houseNumber = houseNumber,
        suburb = suburb,
        postcode = postcode,
        state = state,
        stateCode = stateCode,
        stateDistrict = stateDistrict,
        country = country,
        city = city,
        regionID = regionID!!,
        entrance = entrance,
        office = office,
        floor = floor,
        comment = comment
      )
    }

    /**
     * This writes a name followed by its value for each field, in RESPONSE_NAMES order, for all 17
     * fields.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ru.dratevik.app.fragment.AddressFragment
    ) {
      writer.name("id")
      // Required values go through the non-null adapters, so the output always contains a string
      // for id, formattedAddress and regionID, and a boolean for isSelected.
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isSelected")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isSelected)
      writer.name("formattedAddress")
      StringAdapter.toJson(writer, customScalarAdapters, value.formattedAddress)
      writer.name("street")
      // Null optional values are still written under their name, through NullableStringAdapter, so
      // the output always has all 17 keys.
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
      writer.name("regionID")
      StringAdapter.toJson(writer, customScalarAdapters, value.regionID)
      writer.name("entrance")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.entrance)
      writer.name("office")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.office)
      writer.name("floor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.floor)
      writer.name("comment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)
    }
  }
}
