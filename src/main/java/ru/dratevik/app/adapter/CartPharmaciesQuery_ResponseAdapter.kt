/*
 * Converts the JSON response of the cart pharmacies query into nested Kotlin models and writes
 * those models back out in the same shape. Data reads one cartPharmacies object, which splits into
 * map, list and filters; map items, list pharmacies and filters then hand their fields to fragment
 * adapters. Each fromJson loops on selectName over its responseKeys and stores values by index
 * until selectName stops matching, then enforces required fields with !!. Objects backed by
 * fragments read __typename first, then rewind so the fragment adapter reads the same object again
 * from its start.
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
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import ru.dratevik.app.CartPharmaciesQuery
import ru.dratevik.app.fragment.FilterPickupImpl_ResponseAdapter
import ru.dratevik.app.fragment.ItemPharmacyImpl_ResponseAdapter
import ru.dratevik.app.fragment.ItemPharmacyMap
import ru.dratevik.app.fragment.ItemPharmacyMapCluster
import ru.dratevik.app.fragment.ItemPharmacyMapClusterImpl_ResponseAdapter
import ru.dratevik.app.fragment.ItemPharmacyMapImpl_ResponseAdapter

// Response adapters used to map GraphQL responses received from the service into
// their corresponding Kotlin data types.
object CartPharmaciesQuery_ResponseAdapter {
  // Root response adapter used to specify how to map from the service's response format into
  // the CartPharmaciesQuery.Data data type.
  object Data : Adapter<CartPharmaciesQuery.Data> {
    /**
     * The position of each key is the index matched in fromJson's when branches, so reordering
     * this list means renumbering those branches.
     */
    private val responseKeys: kotlin.collections.List<String> = listOf(
      "cartPharmacies"
    )

    /**
     * If cartPharmacies never appears, the !! below throws NullPointerException instead of
     * returning partial data.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartPharmaciesQuery.Data {
      var cartPharmacies: CartPharmaciesQuery.CartPharmacies? = null
      while (true) {
        when (reader.selectName(responseKeys)) {
          // obj(false) wraps the adapter with the object's begin and end handling without
          // buffering, since CartPharmacies never rewinds.
          0 -> cartPharmacies = CartPharmacies.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CartPharmaciesQuery.Data(
        cartPharmacies = cartPharmacies!!
      )
    }

    /**
     * Only the field name and value are written here; the enclosing object braces come from
     * whatever wraps this adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: CartPharmaciesQuery.Data) {
      writer.name("cartPharmacies")
      CartPharmacies.obj(false).toJson(writer, customScalarAdapters, value.cartPharmacies)
    }
  }

  // Model adapter used to specify how to map from the service's response format into
  // the CartPharmaciesQuery.CartPharmacies type, used by the Data type
  object CartPharmacies : Adapter<CartPharmaciesQuery.CartPharmacies> {
    private val responseKeys: kotlin.collections.List<String> = listOf(
      "map",
      "list",
      "filters"
    )

    /**
     * All three fields are required: a response missing any of map, list or filters fails on the
     * !! below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartPharmaciesQuery.CartPharmacies {
      var map: CartPharmaciesQuery.Map? = null
      var list: CartPharmaciesQuery.List? = null
      var filters: CartPharmaciesQuery.Filters? = null
      while (true) {
        when (reader.selectName(responseKeys)) {
          0 -> map = Map.obj(false).fromJson(reader, customScalarAdapters)
          1 -> list = List.obj(false).fromJson(reader, customScalarAdapters)
          // Filters is wrapped with obj(true), which buffers the object, because Filters.fromJson
          // calls rewind() and needs to read it a second time.
          2 -> filters = Filters.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CartPharmaciesQuery.CartPharmacies(
        map = map!!,
        list = list!!,
        filters = filters!!
      )
    }

    /**
     * The buffering flags here match those in fromJson, so each field uses the same wrapped
     * adapter in both directions.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: CartPharmaciesQuery.CartPharmacies) {
      writer.name("map")
      Map.obj(false).toJson(writer, customScalarAdapters, value.map)
      writer.name("list")
      List.obj(false).toJson(writer, customScalarAdapters, value.list)
      writer.name("filters")
      Filters.obj(true).toJson(writer, customScalarAdapters, value.filters)
    }
  }

  // Model adapter used to specify how to map from the service's response format into
  // the CartPharmaciesQuery.Map type, used by the CartPharmacies type
  object Map : Adapter<CartPharmaciesQuery.Map> {
    private val responseKeys: kotlin.collections.List<String> = listOf(
      "total",
      "items"
    )

    /**
     * Both total and items are required; total is read as a plain Int.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartPharmaciesQuery.Map {
      var total: Int? = null
      var items: kotlin.collections.List<CartPharmaciesQuery.Item>? = null
      while (true) {
        when (reader.selectName(responseKeys)) {
          0 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array, parsing each element with the buffered Item adapter, which
          // rewinds per element.
          1 -> items = Item.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CartPharmaciesQuery.Map(
        total = total!!,
        items = items!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: CartPharmaciesQuery.Map) {
      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("items")
      Item.obj(true).list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  // Model adapter used to specify how to map from the service's response format into
  // the CartPharmaciesQuery.Item type, used by the Map type
  object Item : Adapter<CartPharmaciesQuery.Item> {
    /**
     * Only __typename is read in the first pass; every other key is left for the fragment adapters
     * after rewind.
     */
    private val responseKeys: kotlin.collections.List<String> = listOf(
      "__typename"
    )

    /**
     * The concrete shape of each item is chosen from __typename: for example "Cluster" yields
     * itemPharmacyMap null and itemPharmacyMapCluster parsed, "PickupStorePoint" the reverse, and
     * any other name leaves both null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartPharmaciesQuery.Item {
      val _adapterContext = customScalarAdapters.adapterContext
      var itemPharmacyMapCluster: ItemPharmacyMapCluster? = null
      var typename: kotlin.String? = null
      while (true) {
        when (reader.selectName(responseKeys)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename the item cannot be matched to a fragment, so parsing fails here with
      // IllegalStateException.
      check(typename != null) {
          "__typename was not found"
      }
      // possibleTypes(...).evaluate is true when typename is among the listed types, using the
      // adapter context's variables and no deferred path.
      val itemPharmacyMap: ItemPharmacyMap? = if (possibleTypes("PickupStorePoint").evaluate(_adapterContext.variables(), typename, _adapterContext, null)) {
        // The selectName loop has already consumed the object, so the reader is rewound to let the
        // fragment adapter see every field.
        reader.rewind()
        ItemPharmacyMapImpl_ResponseAdapter.ItemPharmacyMap.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      if (possibleTypes("Cluster").evaluate(_adapterContext.variables(), typename, _adapterContext, null)) {
        reader.rewind()
        itemPharmacyMapCluster = ItemPharmacyMapClusterImpl_ResponseAdapter.ItemPharmacyMapCluster.fromJson(reader, customScalarAdapters)
      }
      return CartPharmaciesQuery.Item(
        __typename = typename,
        itemPharmacyMap = itemPharmacyMap,
        itemPharmacyMapCluster = itemPharmacyMapCluster
      )
    }

    /**
     * The fragment fields are written into the same JSON object right after __typename, and only
     * for whichever fragment is non-null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: CartPharmaciesQuery.Item) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.itemPharmacyMap?.let { ItemPharmacyMapImpl_ResponseAdapter.ItemPharmacyMap.toJson(writer, customScalarAdapters, it) }
      value.itemPharmacyMapCluster?.let { ItemPharmacyMapClusterImpl_ResponseAdapter.ItemPharmacyMapCluster.toJson(writer, customScalarAdapters, it) }
    }
  }

  // Model adapter used to specify how to map from the service's response format into
  // the CartPharmaciesQuery.List type, used by the CartPharmacies type
  object List : Adapter<CartPharmaciesQuery.List> {
    private val responseKeys: kotlin.collections.List<String> = listOf(
      "total",
      "items"
    )

    /**
     * Same shape as Map, but its items are Item1 values that always wrap one pharmacy.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartPharmaciesQuery.List {
      var total: Int? = null
      var items: kotlin.collections.List<CartPharmaciesQuery.Item1>? = null
      while (true) {
        when (reader.selectName(responseKeys)) {
          0 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
          // Item1 never rewinds, so its elements are read without buffering.
          1 -> items = Item1.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CartPharmaciesQuery.List(
        total = total!!,
        items = items!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: CartPharmaciesQuery.List) {
      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("items")
      Item1.obj(false).list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  // Model adapter used to specify how to map from the service's response format into
  // the CartPharmaciesQuery.Item1 type, used by the List type
  object Item1 : Adapter<CartPharmaciesQuery.Item1> {
    private val responseKeys: kotlin.collections.List<String> = listOf(
      "pharmacy"
    )

    /**
     * The pharmacy field is required; an item without it fails on the !! below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartPharmaciesQuery.Item1 {
      var pharmacy: CartPharmaciesQuery.Pharmacy? = null
      while (true) {
        when (reader.selectName(responseKeys)) {
          // Pharmacy rewinds after reading __typename, so it is wrapped with obj(true) to buffer
          // the object.
          0 -> pharmacy = Pharmacy.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CartPharmaciesQuery.Item1(
        pharmacy = pharmacy!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: CartPharmaciesQuery.Item1) {
      writer.name("pharmacy")
      Pharmacy.obj(true).toJson(writer, customScalarAdapters, value.pharmacy)
    }
  }

  // Model adapter used to specify how to map from the service's response format into
  // the CartPharmaciesQuery.Pharmacy type, used by the Item1 type
  object Pharmacy : Adapter<CartPharmaciesQuery.Pharmacy> {
    private val responseKeys: kotlin.collections.List<String> = listOf(
      "__typename"
    )

    /**
     * Unlike Item, the fragment is parsed for every typename, so itemPharmacy is never null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartPharmaciesQuery.Pharmacy {
      var typename: kotlin.String? = null
      while (true) {
        when (reader.selectName(responseKeys)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the object's start so ItemPharmacy can read fields that the first
      // loop skipped.
      reader.rewind()
      val itemPharmacy = ItemPharmacyImpl_ResponseAdapter.ItemPharmacy.fromJson(reader, customScalarAdapters)
      return CartPharmaciesQuery.Pharmacy(
        __typename = typename!!,
        itemPharmacy = itemPharmacy
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: CartPharmaciesQuery.Pharmacy) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename inside the same object, with no extra nesting.
      ItemPharmacyImpl_ResponseAdapter.ItemPharmacy.toJson(writer, customScalarAdapters, value.itemPharmacy)
    }
  }

  // Model adapter used to specify how to map from the service's response format into
  // the CartPharmaciesQuery.Filters type, used by the CartPharmacies type
  object Filters : Adapter<CartPharmaciesQuery.Filters> {
    private val responseKeys: kotlin.collections.List<String> = listOf(
      "__typename"
    )

    /**
     * Same two-pass read as Pharmacy: __typename first, then the whole object again through the
     * FilterPickup fragment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartPharmaciesQuery.Filters {
      var typename: kotlin.String? = null
      while (true) {
        when (reader.selectName(responseKeys)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // FilterPickup parses for every typename, so filterPickup is always present in the result.
      val filterPickup = FilterPickupImpl_ResponseAdapter.FilterPickup.fromJson(reader, customScalarAdapters)
      return CartPharmaciesQuery.Filters(
        __typename = typename!!,
        filterPickup = filterPickup
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: CartPharmaciesQuery.Filters) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written straight into the current object after __typename.
      FilterPickupImpl_ResponseAdapter.FilterPickup.toJson(writer, customScalarAdapters, value.filterPickup)
    }
  }
}
