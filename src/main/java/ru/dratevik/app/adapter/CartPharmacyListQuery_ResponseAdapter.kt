/*
 * Converts the JSON response of CartPharmacyListQuery to its data classes and back. Data holds
 * cartPharmacyList, which holds an items array, a total and filters, and each item holds a
 * pharmacy. Each fromJson reads keys through selectName into nullable locals, then builds the
 * object with !!, so a missing key throws rather than leaving a null. Pharmacy and Filters read
 * __typename, rewind, and pass the same object to a fragment adapter, which is why their parents
 * wrap them with obj(true). toJson writes the keys in the same order as RESPONSE_KEYS.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.CartPharmacyListQuery
import ru.dratevik.app.fragment.FilterPickupImpl_ResponseAdapter
import ru.dratevik.app.fragment.ItemPharmacyImpl_ResponseAdapter

public object CartPharmacyListQuery_ResponseAdapter {
  public object Data : Adapter<CartPharmacyListQuery.Data> {
    /**
     * selectName returns an index into this list, so each when branch number must match the key's
     * position here.
     */
    public val RESPONSE_KEYS: List<String> = listOf("cartPharmacyList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):  CartPharmacyListQuery.Data {
      var cartPharmacyList: CartPharmacyListQuery.CartPharmacyList? = null

      // Each pass reads one listed key; any result not handled by a branch ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          // obj(false) reads the nested object straight from the stream, since CartPharmacyList
          // never rewinds.
          0 -> cartPharmacyList = CartPharmacyList.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the response had no cartPharmacyList key, the local is still null and !! throws a
      // NullPointerException.
      return CartPharmacyListQuery.Data(
        cartPharmacyList = cartPharmacyList!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CartPharmacyListQuery.Data
    ) {
      writer.name("cartPharmacyList")
      CartPharmacyList.obj(false).toJson(writer, customScalarAdapters, value.cartPharmacyList)
    }
  }

  public object CartPharmacyList : Adapter<CartPharmacyListQuery.CartPharmacyList> {
    public val RESPONSE_KEYS: List<String> = listOf("items", "total", "filters")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):  CartPharmacyListQuery.CartPharmacyList {
      var items: List<CartPharmacyListQuery.Item>? = null
      var total: Int? = null
      var filters: CartPharmacyListQuery.Filters? = null

      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          // list() reads a JSON array with one Item per element; an empty array gives an empty
          // list, not null.
          0 -> items = Item.obj(false).list().fromJson(reader, customScalarAdapters)
          1 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the filters object so Filters.fromJson can rewind and read it a
          // second time for the fragment.
          2 -> filters = Filters.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three keys are required: if any one is missing, its local stays null and the matching
      // !! throws.
      return CartPharmacyListQuery.CartPharmacyList(
        items = items!!,
        total = total!!,
        filters = filters!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CartPharmacyListQuery.CartPharmacyList
    ) {
      // Writes items, total and filters in the same order as RESPONSE_KEYS.
      writer.name("items")
      Item.obj(false).list().toJson(writer, customScalarAdapters, value.items)
      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("filters")

      Filters.obj(true).toJson(writer, customScalarAdapters, value.filters)
    }
  }

  public object Item : Adapter<CartPharmacyListQuery.Item> {
    public val RESPONSE_KEYS: List<String> = listOf("pharmacy")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):  CartPharmacyListQuery.Item {
      var pharmacy: CartPharmacyListQuery.Pharmacy? = null

      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          // Buffered so that Pharmacy.fromJson can rewind; an item without a pharmacy key fails at
          // the !! below.
          0 -> pharmacy = Pharmacy.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CartPharmacyListQuery.Item(
        pharmacy = pharmacy!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CartPharmacyListQuery.Item
    ) {
      writer.name("pharmacy")
      Pharmacy.obj(true).toJson(writer, customScalarAdapters, value.pharmacy)
    }
  }

  public object Pharmacy : Adapter<CartPharmacyListQuery.Pharmacy> {
    public val RESPONSE_KEYS: List<String> = listOf("__typename")

    /**
     * Reads only __typename here, so the other pharmacy fields reach the result only through
     * itemPharmacy. A missing __typename throws at !!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):  CartPharmacyListQuery.Pharmacy {
      var __typename: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      val itemPharmacy = ItemPharmacyImpl_ResponseAdapter.ItemPharmacy.readItemPharmacy(reader, customScalarAdapters)
      return CartPharmacyListQuery.Pharmacy(
        __typename = __typename!!,
        itemPharmacy = itemPharmacy
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CartPharmacyListQuery.Pharmacy
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields after __typename, which fromJson reads back through
      // readItemPharmacy.
      ItemPharmacyImpl_ResponseAdapter.ItemPharmacy.writeItemPharmacy(writer, customScalarAdapters,
          value.itemPharmacy)
    }
  }

  public object Filters : Adapter<CartPharmacyListQuery.Filters> {
    public val RESPONSE_KEYS: List<String> = listOf("__typename")

    /**
     * Works like Pharmacy: __typename is required, and after the rewind the FilterPickup fragment
     * supplies the rest of the filters object through its fromJson rather than a read helper.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):  CartPharmacyListQuery.Filters {
      var __typename: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      val filterPickup = FilterPickupImpl_ResponseAdapter.FilterPickup.fromJson(reader, customScalarAdapters)
      return CartPharmacyListQuery.Filters(
        __typename = __typename!!,
        filterPickup = filterPickup
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CartPharmacyListQuery.Filters
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FilterPickupImpl_ResponseAdapter.FilterPickup.toJson(writer, customScalarAdapters,
          value.filterPickup)
    }
  }
}
