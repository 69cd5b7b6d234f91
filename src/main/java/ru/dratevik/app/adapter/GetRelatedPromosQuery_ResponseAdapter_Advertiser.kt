/*
 * Converts an advertiser object between JSON and GetRelatedPromosQuery.Advertiser, reading and
 * writing two required string fields, name and erid.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.GetRelatedPromosQuery

public object GetRelatedPromosQuery_ResponseAdapter_Advertiser : Adapter<GetRelatedPromosQuery.Advertiser> {
  /**
   * selectName returns the position in this list, so in fromJson 0 maps to name and 1 maps to
   * erid. Reordering the list changes which local each branch fills.
   */
  public val RESPONSE_NAMES: List<String> = listOf("name", "erid")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetRelatedPromosQuery.Advertiser {
    var _name: String? = null
    var _erid: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _erid = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required. A response missing either one throws NullPointerException here
    // instead of producing a partial Advertiser.
    return GetRelatedPromosQuery.Advertiser(
      name = _name!!,
      erid = _erid!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetRelatedPromosQuery.Advertiser
  ) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    // The output always puts name before erid, whatever order the input used.
    writer.name("erid")
    StringAdapter.toJson(writer, customScalarAdapters, value.erid)
  }
}
