/*
 * Converts the JSON response of CartPharmacyMapHintQuery to its data classes and back. Data holds
 * cartPharmacyMap, whose items array holds Item objects. Each Item keeps its __typename, but the
 * ItemHint fragment is read only when that type name passes the PickupStorePoint type check;
 * otherwise itemHint is null. Items are wrapped with obj(true) because Item.fromJson rewinds the
 * reader so the fragment can read the same object.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import ru.dratevik.app.CartPharmacyMapHintQuery
import ru.dratevik.app.fragment.ItemHintImpl_ResponseAdapter

public object CartPharmacyMapHintQuery_ResponseAdapter {
  public object CartPharmacyMap : Adapter<CartPharmacyMapHintQuery.CartPharmacyMap> {
    public val RESPONSE_KEYS: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):  CartPharmacyMapHintQuery.CartPharmacyMap {
      var items: List<CartPharmacyMapHintQuery.Item>? = null

      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          // Buffered with obj(true) because Item.fromJson rewinds; the list adapter applies this
          // to each array element.
          0 -> items = Item.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without items throws at !!.
      return CartPharmacyMapHintQuery.CartPharmacyMap(
        items = items!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CartPharmacyMapHintQuery.CartPharmacyMap
    ) {
      writer.name("items")
      Item.obj(true).list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  public object Item : Adapter<CartPharmacyMapHintQuery.Item> {
    public val RESPONSE_KEYS: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):  CartPharmacyMapHintQuery.Item {
      // Supplies the operation variables to the type check below.
      val adapterContext = customScalarAdapters.adapterContext
      var __typename: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      val rawValue_0 = __typename
      // Here a missing __typename raises an IllegalStateException with a message instead of going
      // through !!, because the value is needed for the type check.
      if (rawValue_0 == null) {
        throw IllegalStateException("__typename was not found")
      }
      // The hint fragment only applies to pickup store points
      val republishedPharmacyMapHintItem = if (possibleTypes("PickupStorePoint").evaluate(adapterContext.variables(), rawValue_0, adapterContext, null)) {
        // Example: __typename "PickupStorePoint" rewinds the reader and parses itemHint; any other
        // name skips the rewind and leaves itemHint null.
        reader.rewind()
        ItemHintImpl_ResponseAdapter.ItemHint.fromJson(reader, customScalarAdapters)
      }
          else null
      // rawValue_0 passed the null check above, so it is non-null here.
      return CartPharmacyMapHintQuery.Item(
        __typename = rawValue_0,
        itemHint = republishedPharmacyMapHintItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CartPharmacyMapHintQuery.Item
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // When itemHint is null, only __typename is written.
      value.itemHint?.let {
        ItemHintImpl_ResponseAdapter.ItemHint.toJson(writer, customScalarAdapters, it) }
    }
  }

  public object Data : Adapter<CartPharmacyMapHintQuery.Data> {
    public val RESPONSE_KEYS: List<String> = listOf("cartPharmacyMap")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):  CartPharmacyMapHintQuery.Data {
      var cartPharmacyMap: CartPharmacyMapHintQuery.CartPharmacyMap? = null

      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          // cartPharmacyMap is read unbuffered; a missing key throws at the !! below.
          0 -> cartPharmacyMap = CartPharmacyMap.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CartPharmacyMapHintQuery.Data(
        cartPharmacyMap = cartPharmacyMap!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CartPharmacyMapHintQuery.Data
    ) {
      writer.name("cartPharmacyMap")
      CartPharmacyMap.obj(false).toJson(writer, customScalarAdapters, value.cartPharmacyMap)
    }
  }
}
