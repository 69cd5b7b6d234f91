/*
 * Converts the top-level response data of the promo-code query between JSON and
 * GetPromoCodesQuery.Data. It reads and writes only the getProfile field, and hands that nested
 * object to the GetProfile adapter in both directions.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.GetPromoCodesQuery

public object GetPromoCodesQuery_ResponseAdapter_Data : Adapter<GetPromoCodesQuery.Data> {
  /**
   * selectName returns a position in this list, so index 0 selects the getProfile branch below and
   * any other result ends the loop.
   */
  public val RESPONSE_NAMES: List<String> = listOf("getProfile")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetPromoCodesQuery.Data {
    var _getProfile: GetPromoCodesQuery.GetProfile? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _getProfile = GetPromoCodesQuery_ResponseAdapter_GetProfile.obj(false).fromJson(reader,
            customScalarAdapters) as GetPromoCodesQuery.GetProfile
        else -> break
      }
    }
    // Data requires getProfile, so a response without that field throws NullPointerException here.
    return GetPromoCodesQuery.Data(
      getProfile = _getProfile!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetPromoCodesQuery.Data
  ) {
    writer.name("getProfile")
    GetPromoCodesQuery_ResponseAdapter_GetProfile.obj(false).toJson(writer, customScalarAdapters, value.getProfile)
  }
}
