/*
 * Parses one promo-code entry in two passes over the same JSON object. First it pulls out
 * __typename, then it rewinds and lets the fragment adapter read the fragment's fields from the
 * start. Writing mirrors this: it emits __typename, then the fragment's fields, into the same
 * object.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.GetPromoCodesQuery
import ru.dratevik.app.fragment.`PromoCodeFragmentImpl_ResponseAdapter$PromoCodeFragment`

public object GetPromoCodesQuery_ResponseAdapter_Promocode : Adapter<GetPromoCodesQuery.Promocode> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetPromoCodesQuery.Promocode {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // rewind relies on the buffered reader that obj(true) in the GetProfile adapter supplies.
    // Without it, the fragment adapter would begin after the fields already consumed.
    reader.rewind()
    val promoCodeFragment =
        `PromoCodeFragmentImpl_ResponseAdapter$PromoCodeFragment`.fromJson(reader, customScalarAdapters)
    // Throws NullPointerException if the object had no __typename.
    __typename!!
    return GetPromoCodesQuery.Promocode(
      __typename = __typename,
      promoCodeFragment = promoCodeFragment
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetPromoCodesQuery.Promocode
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    `PromoCodeFragmentImpl_ResponseAdapter$PromoCodeFragment`.toJson(writer, customScalarAdapters,
        value.promoCodeFragment)
  }
}
