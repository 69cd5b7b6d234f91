/*
 * Converts the JSON body of a promo count response into PromoCountQuery.Data and back. Data reads
 * the promos object and passes it to Promos, which reads only the integer total. Writing walks the
 * same two levels. No fragment is involved, so neither level rewinds the reader, and the nested
 * object is not buffered.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.PromoCountQuery

public object PromoCountQuery_ResponseAdapter {
  public object Data : Adapter<PromoCountQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("promos")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromoCountQuery.Data {
      var promos: PromoCountQuery.Promos? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) opens and closes the nested object without buffering it, because Promos
          // reads it only once.
          0 -> promos = PromoCountQuery_ResponseAdapter.Promos.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the body has no promos field, the null left in the variable makes the !! throw a
      // NullPointerException.
      return PromoCountQuery.Data(
        promos = promos!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PromoCountQuery.Data
    ) {
      writer.name("promos")
      PromoCountQuery_ResponseAdapter.Promos.obj(false).toJson(writer, customScalarAdapters, value.promos)
    }
  }

  public object Promos : Adapter<PromoCountQuery.Promos> {
    public val RESPONSE_NAMES: List<String> = listOf("total")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromoCountQuery.Promos {
      // This starts as null, so a body without total is caught by the !! below, which throws
      // instead of falling back to 0.
      var total: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For a promos object such as {"total": 3}, index 0 matches and this reads 3.
          0 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PromoCountQuery.Promos(
        total = total!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PromoCountQuery.Promos
    ) {
      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)
    }
  }
}
