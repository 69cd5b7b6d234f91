/*
 * Converts the top-level data of the related-promos query between JSON and
 * GetRelatedPromosQuery.Data. It hands each element of the relatedPromos list to the RelatedPromo
 * adapter in both directions.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.GetRelatedPromosQuery

public object GetRelatedPromosQuery_ResponseAdapter_Data : Adapter<GetRelatedPromosQuery.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("relatedPromos")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetRelatedPromosQuery.Data {
    var _relatedPromos: List<GetRelatedPromosQuery.RelatedPromo>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Unlike promocodes in the promo-code query, this list has no nullable() wrapper, so a
        // JSON null here fails instead of yielding null. obj(false) reads each element without
        // buffering it.
        0 -> _relatedPromos = GetRelatedPromosQuery_ResponseAdapter_RelatedPromo.obj(false).list().fromJson(reader, customScalarAdapters) as List<GetRelatedPromosQuery.RelatedPromo>
        else -> break
      }
    }
    // A response missing relatedPromos throws NullPointerException instead of producing an empty
    // list.
    return GetRelatedPromosQuery.Data(
      relatedPromos = _relatedPromos!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetRelatedPromosQuery.Data
  ) {
    writer.name("relatedPromos")
    GetRelatedPromosQuery_ResponseAdapter_RelatedPromo.obj(false).list().toJson(writer, customScalarAdapters, value.relatedPromos)
  }
}
