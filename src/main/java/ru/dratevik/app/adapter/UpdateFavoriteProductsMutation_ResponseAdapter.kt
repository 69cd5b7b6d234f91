/*
 * Turns the JSON data of the favorite-products update mutation into
 * UpdateFavoriteProductsMutation.Data and back. Data reads the single updateFavoriteProducts
 * object and hands it to UpdateFavoriteProducts, which reads its items field as a list of strings.
 * Writing follows the same path in the same order. Both readers collect fields into nullable
 * locals during the loop and build the result only after the loop ends.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.UpdateFavoriteProductsMutation

object UpdateFavoriteProductsMutation_ResponseAdapter {

  object Data : Adapter<UpdateFavoriteProductsMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("updateFavoriteProducts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateFavoriteProductsMutation.Data {
      // Stays null until the key is read. If the response lacks updateFavoriteProducts, the !!
      // below throws NullPointerException instead of building Data.
      var _updateFavoriteProducts: UpdateFavoriteProductsMutation.UpdateFavoriteProducts? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A repeated key overwrites the earlier value, so when there are two
          // "updateFavoriteProducts" entries the last one wins.
          0 -> _updateFavoriteProducts =
              UpdateFavoriteProducts.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateFavoriteProductsMutation.Data(
          updateFavoriteProducts = _updateFavoriteProducts!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateFavoriteProductsMutation.Data,
    ) {
      writer.name("updateFavoriteProducts")
      UpdateFavoriteProducts.obj(false).toJson(writer, customScalarAdapters,
          value.updateFavoriteProducts)
    }
  }

  object UpdateFavoriteProducts : Adapter<UpdateFavoriteProductsMutation.UpdateFavoriteProducts> {
    val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateFavoriteProductsMutation.UpdateFavoriteProducts {
      // For example, {"items":["a","b"]} gives items = listOf("a","b"), and an empty JSON array
      // gives an empty list. A missing items key fails at the !! below.
      var _items: List<String>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _items = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateFavoriteProductsMutation.UpdateFavoriteProducts(
          items = _items!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateFavoriteProductsMutation.UpdateFavoriteProducts,
    ) {
      writer.name("items")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.items)
    }
  }
}
