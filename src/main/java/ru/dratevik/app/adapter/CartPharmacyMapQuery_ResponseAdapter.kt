/*
 * Converts the JSON response of the cart pharmacy map query into typed objects and back, with one
 * adapter object for each level of nesting. Data reads the single top-level field and passes it to
 * CartPharmacyMap. CartPharmacyMap reads the item list, the total and the optional filters,
 * handing each item to Item and the filters to Filters. Item and Filters first scan for
 * __typename, then rewind the reader so that fragment adapters can read the same object again from
 * its start. toJson walks the same tree in the same field order and writes fragment fields inline
 * after __typename.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import ru.dratevik.app.CartPharmacyMapQuery
import ru.dratevik.app.fragment.FilterPickupImpl_ResponseAdapter
import ru.dratevik.app.fragment.ItemPharmacyMap
import ru.dratevik.app.fragment.ItemPharmacyMapCluster
import ru.dratevik.app.fragment.ItemPharmacyMapClusterImpl_ResponseAdapter
import ru.dratevik.app.fragment.ItemPharmacyMapImpl_ResponseAdapter

public object CartPharmacyMapQuery_ResponseAdapter {
  public object Data : Adapter<CartPharmacyMapQuery.Data> {
    /**
     * The index of each name in this list is the number the when branches match. Any other result
     * from selectName ends the read loop.
     */
    private val RESPONSE_NAMES: List<String> = listOf("cartPharmacyMap")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CartPharmacyMapQuery.Data {
      var cartPharmacyMap: CartPharmacyMapQuery.CartPharmacyMap? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads the nested object straight from the stream without buffering, because
          // CartPharmacyMap never rewinds.
          0 -> cartPharmacyMap = CartPharmacyMap.obj(
              false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the cartPharmacyMap key never appeared, the !! throws NullPointerException.
      return CartPharmacyMapQuery.Data(
        cartPharmacyMap = cartPharmacyMap!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CartPharmacyMapQuery.Data
    ) {
      writer.name("cartPharmacyMap")
      CartPharmacyMap.obj(
          false).toJson(writer, customScalarAdapters, value.cartPharmacyMap)
    }
  }

  public object CartPharmacyMap : Adapter<CartPharmacyMapQuery.CartPharmacyMap> {
    private val RESPONSE_NAMES: List<String> = listOf("items", "total", "filters")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CartPharmacyMapQuery.CartPharmacyMap {
      // Each null marks a field not yet seen. items and total are required by the !! at the end,
      // while filters may stay null.
      var items: List<CartPharmacyMapQuery.Item>? = null
      var total: Int? = null
      var filters: CartPharmacyMapQuery.Filters? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each item is wrapped with obj(true) so its object is buffered. Item.fromJson calls
          // reader.rewind(), which only works on a buffered object.
          0 -> items = Item.obj(
              true).list().fromJson(reader, customScalarAdapters)
          1 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
          // nullable() maps a JSON null to a null filters value. obj(true) buffers the object
          // because Filters also rewinds.
          2 -> filters = Filters.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CartPharmacyMapQuery.CartPharmacyMap(
        items = items!!,
        total = total!!,
        filters = filters
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CartPharmacyMapQuery.CartPharmacyMap
    ) {
      writer.name("items")
      Item.obj(
          true).list().toJson(writer, customScalarAdapters, value.items)
      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("filters")
      Filters.obj(true).nullable().toJson(writer, customScalarAdapters, value.filters)
    }
  }

  public object Filters : Adapter<CartPharmacyMapQuery.Filters> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CartPharmacyMapQuery.Filters {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The typename scan has already consumed part of the object, so the reader goes back to its
      // start. The fragment then sees every field, including those skipped above.
      reader.rewind()
      // The FilterPickup fragment is read every time, with no type condition, unlike the fragments
      // in Item.
      val filterPickup = FilterPickupImpl_ResponseAdapter.FilterPickup.fromJson(reader, customScalarAdapters)

      return CartPharmacyMapQuery.Filters(
        __typename = __typename!!,
        filterPickup = filterPickup
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CartPharmacyMapQuery.Filters
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object after __typename, with no field name of
      // their own.
      FilterPickupImpl_ResponseAdapter.FilterPickup.toJson(writer, customScalarAdapters, value.filterPickup)
    }
  }

  public object Item : Adapter<CartPharmacyMapQuery.Item> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CartPharmacyMapQuery.Item {
      // The adapter context supplies the variables and context that the type-condition checks
      // below need.
      val __fragmentConditionAdapterContext = customScalarAdapters.adapterContext

      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename fails here with a message instead of a bare NullPointerException,
      // because the fragment choice depends on it.
      val __typename_ = __typename ?: throw IllegalStateException("__typename was not found")

      // Each fragment is read again from the start of the object when its type condition matches
      var itemPharmacyMap: ItemPharmacyMap? = null
      // Example: __typename "PickupStorePoint" fills itemPharmacyMap and leaves the cluster null,
      // and "Cluster" does the reverse. Any other typename leaves both null, so only __typename is
      // kept.
      if (possibleTypes("PickupStorePoint").evaluate(
            __fragmentConditionAdapterContext.variables(),
            __typename_,
            __fragmentConditionAdapterContext, null)) {
        // The reader rewinds before each matching fragment because the earlier scan has already
        // advanced it.
        reader.rewind()
        itemPharmacyMap = ItemPharmacyMapImpl_ResponseAdapter.ItemPharmacyMap.readItemPharmacyMap(reader, customScalarAdapters)
      }

      var itemPharmacyMapCluster: ItemPharmacyMapCluster? = null
      if (possibleTypes("Cluster").evaluate(
            __fragmentConditionAdapterContext.variables(),
            __typename_,
            __fragmentConditionAdapterContext, null)) {
        reader.rewind()
        itemPharmacyMapCluster = ItemPharmacyMapClusterImpl_ResponseAdapter.ItemPharmacyMapCluster.readItemPharmacyMapCluster(reader, customScalarAdapters)
      }

      return CartPharmacyMapQuery.Item(
        __typename = __typename_,
        itemPharmacyMap = itemPharmacyMap,
        itemPharmacyMapCluster = itemPharmacyMapCluster
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CartPharmacyMapQuery.Item
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only non-null fragments are written, so an item with neither fragment serializes as just
      // its __typename.
      if (value.itemPharmacyMap != null) {
        ItemPharmacyMapImpl_ResponseAdapter.ItemPharmacyMap.writeItemPharmacyMap(writer, customScalarAdapters, value.itemPharmacyMap)
      }

      if (value.itemPharmacyMapCluster != null) {
        ItemPharmacyMapClusterImpl_ResponseAdapter.ItemPharmacyMapCluster.writeItemPharmacyMapCluster(writer, customScalarAdapters, value.itemPharmacyMapCluster)
      }

    }
  }
}
