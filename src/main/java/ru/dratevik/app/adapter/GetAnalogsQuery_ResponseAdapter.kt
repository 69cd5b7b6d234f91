/*
 * Parses and writes the GetAnalogsQuery response, going from Data to analogsByID to a products
 * object whose fields come from a shared fragment. Data and AnalogsByID follow the usual pattern:
 * a selectName loop, a nested adapter for the one known field, then !! to require that field.
 * Products works differently. It reads only __typename first, then rewinds the reader and lets
 * DataImpl_ResponseAdapter.Data parse the same object again, so both the type name and the
 * fragment data come from one JSON object.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.GetAnalogsQuery
import ru.dratevik.app.fragment.DataImpl_ResponseAdapter

object GetAnalogsQuery_ResponseAdapter {
  object Data : Adapter<GetAnalogsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("analogsByID")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAnalogsQuery.Data {
      var _analogsByID: GetAnalogsQuery.AnalogsByID? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _analogsByID = AnalogsByID.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAnalogsQuery.Data(
        analogsByID = _analogsByID!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetAnalogsQuery.Data
    ) {
      writer.name("analogsByID")
      AnalogsByID.obj().toJson(writer, customScalarAdapters, value.analogsByID)
    }
  }

  object AnalogsByID : Adapter<GetAnalogsQuery.AnalogsByID> {
    val RESPONSE_NAMES: List<String> = listOf("products")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAnalogsQuery.AnalogsByID {
      var _products: GetAnalogsQuery.Products? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the products object so that the Products adapter can call rewind on
          // it; without the buffer, the fragment adapter could not re-read fields that were
          // already consumed.
          0 -> _products = Products.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAnalogsQuery.AnalogsByID(
        products = _products!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetAnalogsQuery.AnalogsByID
    ) {
      writer.name("products")
      Products.obj(true).toJson(writer, customScalarAdapters, value.products)
    }
  }

  object Products : Adapter<GetAnalogsQuery.Products> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAnalogsQuery.Products {
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of the current object, so the fragment adapter sees every
      // field, including __typename and any fields the loop above passed over.
      reader.rewind()
      val data = DataImpl_ResponseAdapter.Data.fromJson(reader, customScalarAdapters)

      return GetAnalogsQuery.Products(
        __typename = _typename!!,
        data = data
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetAnalogsQuery.Products
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its own fields into the same JSON object, right after __typename,
      // rather than nesting them under a separate name.
      DataImpl_ResponseAdapter.Data.toJson(writer, customScalarAdapters, value.data)
    }
  }
}
