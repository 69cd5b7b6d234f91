/*
 * Converts the top-level data object of a SearchPharmacyQuery response between JSON and
 * SearchPharmacyQuery.Data. fromJson reads the pharmacyListV2 field through the PharmacyListV2
 * adapter, and toJson writes it back the same way. The result therefore holds one list object with
 * its items and total.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.SearchPharmacyQuery

public object `SearchPharmacyQuery_ResponseAdapter$Data` : Adapter<SearchPharmacyQuery.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchPharmacyQuery.Data {
    var _pharmacyListV2: SearchPharmacyQuery.PharmacyListV2? = null
    while (true) {
      // Index 0 is pharmacyListV2, its position in RESPONSE_KEYS; any other result from selectName
      // stops the scan.
      when (reader.selectName(RESPONSE_KEYS)) {
        0 ->
          _pharmacyListV2 =
              `SearchPharmacyQuery_ResponseAdapter$PharmacyListV2`.obj(false).fromJson(reader,
              customScalarAdapters)
        else -> break
      }
    }
    // A response without pharmacyListV2 leaves the variable null, so !! throws here.
    return SearchPharmacyQuery.Data(_pharmacyListV2!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchPharmacyQuery.Data,
  ) {
    writer.name("pharmacyListV2")
    `SearchPharmacyQuery_ResponseAdapter$PharmacyListV2`.obj(false).toJson(writer,
        customScalarAdapters, value.pharmacyListV2)
  }

  public val RESPONSE_KEYS: List<String> = listOf("pharmacyListV2")
}
