/*
 * Converts the JSON response of GetAliasFromXmlIdQuery into nested Kotlin objects and back, with
 * one adapter per level: Data holds Products, Products holds a list of Item, and each Item holds
 * an alias string. Each fromJson loops over field names with selectName, hands a matched field to
 * the next level's adapter, and builds the result once the loop ends. Each toJson writes the same
 * names in the same order. Nested levels go through obj(), which opens and closes the JSON object
 * around the inner adapter, and through list() for the items array.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.GetAliasFromXmlIdQuery

object GetAliasFromXmlIdQuery_ResponseAdapter {
  object Data : Adapter<GetAliasFromXmlIdQuery.Data> {
    /**
     * selectName returns 0 for "products" because of its position in this list, and the when
     * branch below depends on that position.
     */
    val RESPONSE_NAMES: List<String> = listOf("products")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAliasFromXmlIdQuery.Data {
      var _products: GetAliasFromXmlIdQuery.Products? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _products = Products.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws if "products" was absent or null in the response, so a missing field fails
      // the whole parse instead of yielding a partial Data.
      return GetAliasFromXmlIdQuery.Data(
        products = _products!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetAliasFromXmlIdQuery.Data
    ) {
      writer.name("products")
      Products.obj().toJson(writer, customScalarAdapters, value.products)
    }
  }

  object Products : Adapter<GetAliasFromXmlIdQuery.Products> {
    val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAliasFromXmlIdQuery.Products {
      var _items: List<GetAliasFromXmlIdQuery.Item>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the obj-wrapped Item adapter to each element in
          // order; an empty array gives an empty list.
          0 -> _items = Item.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAliasFromXmlIdQuery.Products(
        items = _items!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetAliasFromXmlIdQuery.Products
    ) {
      writer.name("items")
      Item.obj().list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  object Item : Adapter<GetAliasFromXmlIdQuery.Item> {
    val RESPONSE_NAMES: List<String> = listOf("alias")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAliasFromXmlIdQuery.Item {
      var _alias: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only "alias" is captured here; any other result from selectName ends the loop, and the
          // !! below then requires that alias was set.
          0 -> _alias = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAliasFromXmlIdQuery.Item(
        alias = _alias!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetAliasFromXmlIdQuery.Item
    ) {
      writer.name("alias")
      StringAdapter.toJson(writer, customScalarAdapters, value.alias)
    }
  }
}
