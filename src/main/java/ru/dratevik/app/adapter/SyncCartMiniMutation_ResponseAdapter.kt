/*
 * Converts the cartMini mutation response between JSON and the SyncCartMiniMutation model classes,
 * with one adapter object per level of nesting: Data holds a CartMini, CartMini holds a list of
 * Group, each Group holds a list of Item, and each Item holds one Product. Each fromJson matches
 * fields by name with selectName, so fields may arrive in any order. The model is built only after
 * the loop, so every listed field must be present. Each toJson writes fields in a fixed order, and
 * nested levels go through obj(false), which wraps them in a JSON object, and through list() for
 * arrays.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.SyncCartMiniMutation

object SyncCartMiniMutation_ResponseAdapter {
  object Data : Adapter<SyncCartMiniMutation.Data> {
    /**
     * Positions in this list are the indices that selectName returns, so they must line up with
     * the branches of the when below.
     */
    val RESPONSE_NAMES = listOf("cartMini")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SyncCartMiniMutation.Data {
      var _cartMini: SyncCartMiniMutation.CartMini? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cartMini = CartMini.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any selectName result other than a listed index ends the loop, and an absent cartMini
      // leaves the variable null, so the !! throws NullPointerException.
      return SyncCartMiniMutation.Data(
        cartMini = _cartMini!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SyncCartMiniMutation.Data) {
      writer.name("cartMini")
      CartMini.obj(false).toJson(writer, customScalarAdapters, value.cartMini)
    }
  }

  object CartMini : Adapter<SyncCartMiniMutation.CartMini> {
    val RESPONSE_NAMES = listOf("id", "groups")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SyncCartMiniMutation.CartMini {
      var _id: String? = null
      var _groups: List<SyncCartMiniMutation.Group>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each array element is read as an object by Group, and list() turns the JSON array into
          // a List, which is empty for an empty array.
          1 -> _groups = Group.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SyncCartMiniMutation.CartMini(
        id = _id!!,
        groups = _groups!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SyncCartMiniMutation.CartMini) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("groups")
      Group.obj(false).list().toJson(writer, customScalarAdapters, value.groups)
    }
  }

  object Group : Adapter<SyncCartMiniMutation.Group> {
    val RESPONSE_NAMES = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SyncCartMiniMutation.Group {
      var _items: List<SyncCartMiniMutation.Item>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _items = Item.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SyncCartMiniMutation.Group(
        items = _items!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SyncCartMiniMutation.Group) {
      writer.name("items")
      Item.obj(false).list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  object Item : Adapter<SyncCartMiniMutation.Item> {
    val RESPONSE_NAMES = listOf("quantity", "priceTypeID", "isChecked", "price", "product")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SyncCartMiniMutation.Item {
      var _quantity: Int? = null

      var _priceTypeID: String? = null

      var _isChecked: Boolean? = null

      var _price: Double? = null

      var _product: SyncCartMiniMutation.Product? = null

      // For example, for {"price":10.5,"quantity":2,...} the loop sets _price on index 3 first and
      // then _quantity on index 0, so the order of fields in the JSON does not matter.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _quantity = IntAdapter.fromJson(reader, customScalarAdapters)

          1 -> _priceTypeID = StringAdapter.fromJson(reader, customScalarAdapters)

          2 -> _isChecked = BooleanAdapter.fromJson(reader, customScalarAdapters)

          3 -> _price = DoubleAdapter.fromJson(reader, customScalarAdapters)

          4 -> _product = Product.obj(false).fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // If any of the five fields was absent, its variable is still null and the matching !!
      // throws before any Item is built.
      return SyncCartMiniMutation.Item(
        quantity = _quantity!!,
        priceTypeID = _priceTypeID!!,
        isChecked = _isChecked!!,
        price = _price!!,
        product = _product!!
      )
    }

    /**
     * The names written here must equal the entries in RESPONSE_NAMES, or fromJson could not read
     * this output back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SyncCartMiniMutation.Item) {
      writer.name("quantity")
      IntAdapter.toJson(writer, customScalarAdapters, value.quantity)
      writer.name("priceTypeID")
      StringAdapter.toJson(writer, customScalarAdapters, value.priceTypeID)
      writer.name("isChecked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isChecked)
      writer.name("price")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("product")
      Product.obj(false).toJson(writer, customScalarAdapters, value.product)
    }
  }

  object Product : Adapter<SyncCartMiniMutation.Product> {
    val RESPONSE_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SyncCartMiniMutation.Product {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Product carries only an id, so a product object without id fails at the !! below.
      return SyncCartMiniMutation.Product(
        id = _id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SyncCartMiniMutation.Product) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
