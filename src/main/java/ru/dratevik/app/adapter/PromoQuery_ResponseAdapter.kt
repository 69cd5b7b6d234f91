/*
 * Parses the PromoQuery response, in which Data holds one "promo" object. Promo reads __typename,
 * rewinds, and hands the same object to SimpleImpl_ResponseAdapter.Simple to fill the simple
 * fragment. toJson writes the same structure back, with __typename first and then the fragment's
 * fields in the same object.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.PromoQuery
import ru.dratevik.app.fragment.SimpleImpl_ResponseAdapter

public object PromoQuery_ResponseAdapter {
  public object Data : Adapter<PromoQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("promo")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PromoQuery.Data {
      var promo: PromoQuery.Promo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the promo object; Promo.fromJson depends on this, because it calls
          // rewind() after reading __typename.
          0 -> promo = Promo.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without "promo" leaves promo null, so !! throws NullPointerException instead of
      // producing Data.
      return PromoQuery.Data(
        promo = promo!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PromoQuery.Data,
    ) {
      writer.name("promo")
      Promo.obj(true).toJson(writer, customScalarAdapters, value.promo)
    }
  }

  public object Promo : Adapter<PromoQuery.Promo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PromoQuery.Promo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The loop ends on any result other than 0, and __typename must have been seen or the !!
          // below throws.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start
      reader.rewind()
      val simple = SimpleImpl_ResponseAdapter.Simple.fromJson(reader, customScalarAdapters)
      return PromoQuery.Promo(
        __typename = __typename!!,
        simple = simple
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PromoQuery.Promo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields into the object that already holds __typename, matching the
      // single-object layout that fromJson expects.
      SimpleImpl_ResponseAdapter.Simple.toJson(writer, customScalarAdapters, value.simple)
    }
  }
}
