/*
 * Converts the profile object between JSON and GetPromoCodesQuery.GetProfile. Its only field,
 * promocodes, is a nullable list whose elements are parsed and written by the Promocode adapter.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.GetPromoCodesQuery

public object GetPromoCodesQuery_ResponseAdapter_GetProfile : Adapter<GetPromoCodesQuery.GetProfile> {
  public val RESPONSE_NAMES: List<String> = listOf("promocodes")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetPromoCodesQuery.GetProfile {
    var _promocodes: List<GetPromoCodesQuery.Promocode>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers each element object so the Promocode adapter can rewind it. nullable()
        // lets a JSON null promocodes come through as null rather than failing.
        0 -> _promocodes = GetPromoCodesQuery_ResponseAdapter_Promocode.obj(true).list().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // A missing promocodes field also leaves the value null, which this model accepts without a
    // check.
    return GetPromoCodesQuery.GetProfile(
      promocodes = _promocodes
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetPromoCodesQuery.GetProfile
  ) {
    writer.name("promocodes")
    GetPromoCodesQuery_ResponseAdapter_Promocode.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.promocodes)
  }
}
