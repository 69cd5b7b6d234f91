/*
 * Converts the JSON body of a products search response into ProductsSearchQuery.Data and back.
 * Data reads the top-level products field and delegates it to Products. Products takes __typename,
 * rewinds, and lets DataImpl_ResponseAdapter read the shared fragment from the same object.
 * Writing repeats these steps in reverse, so the two directions keep one field layout.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.ProductsSearchQuery
import ru.dratevik.app.fragment.DataImpl_ResponseAdapter

public object ProductsSearchQuery_ResponseAdapter {
  public object Data : Adapter<ProductsSearchQuery.Data> {
    /**
     * selectName matches names against this list, and index 0 means products; any other result
     * stops the loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf("products")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductsSearchQuery.Data {
      var products: ProductsSearchQuery.Products? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that Products can rewind over it for the second
          // read.
          0 -> products = ProductsSearchQuery_ResponseAdapter.Products.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A body without products leaves the variable null, and the !! then throws a
      // NullPointerException.
      return ProductsSearchQuery.Data(
        products = products!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProductsSearchQuery.Data
    ) {
      writer.name("products")
      ProductsSearchQuery_ResponseAdapter.Products.obj(true).toJson(writer, customScalarAdapters, value.products)
    }
  }

  public object Products : Adapter<ProductsSearchQuery.Products> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductsSearchQuery.Products {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the same object again
      reader.rewind()
      // After the rewind, the fragment adapter starts again at the first field of the products
      // object, including fields the loop above did not select.
      val dataImpl: ru.dratevik.app.fragment.Data = DataImpl_ResponseAdapter.Data.readData(reader, customScalarAdapters)
      return ProductsSearchQuery.Products(
        __typename = __typename!!,
        data = dataImpl
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProductsSearchQuery.Products
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields follow __typename directly inside the same object, with no wrapping
      // name.
      DataImpl_ResponseAdapter.Data.writeData(writer, customScalarAdapters, value.data)
    }
  }
}
