/*
 * Converts the cartMini mutation response along a four-level path: Data → CartMini → list of Group
 * → list of Item. Each Item reads its own "__typename" and then rewinds, so
 * CartDataImpl_ResponseAdapter can read the CartData fragment from the same JSON object. Writing
 * follows the same path and merges the fragment's fields into the item object.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.CartMiniMutation
import ru.dratevik.app.fragment.CartDataImpl_ResponseAdapter

object CartMiniMutation_ResponseAdapter {

  object Data : Adapter<CartMiniMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "cartMini"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartMiniMutation.Data {
      var _cartMini: CartMiniMutation.CartMini? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nested object is read in streaming mode (obj(false)), since CartMini never
          // rewinds.
          0 -> _cartMini = CartMini.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CartMiniMutation.Data(
        cartMini = _cartMini!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartMiniMutation.Data) {
      writer.name("cartMini")
      CartMini.obj(false).toJson(writer, customScalarAdapters, value.cartMini)
    }
  }

  object CartMini : Adapter<CartMiniMutation.CartMini> {
    /**
     * Loops over the fields and stores each one by its index in RESPONSE_NAMES. It stops when
     * selectName gives an index outside 0..2.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartMiniMutation.CartMini {
      var _id: String? = null
      var _regionId: String? = null
      var _groups: List<CartMiniMutation.Group>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _regionId = StringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and keeps element order. Each element is a Group object in
          // its own braces.
          2 -> _groups = Group.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required. If any is missing, `!!` throws a NullPointerException.
      return CartMiniMutation.CartMini(
        id = _id!!,
        regionId = _regionId!!,
        groups = _groups!!
      )
    }

    /**
     * The order must match the when branches: 0 is id, 1 is regionId, 2 is groups. Reordering this
     * list without changing the branches would put values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "regionId",
      "groups"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartMiniMutation.CartMini) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("regionId")
      StringAdapter.toJson(writer, customScalarAdapters, value.regionId)
      writer.name("groups")
      Group.obj(false).list().toJson(writer, customScalarAdapters, value.groups)
    }
  }

  object Group : Adapter<CartMiniMutation.Group> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartMiniMutation.Group {
      var _items: List<CartMiniMutation.Item>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each item object in memory. This is what makes the reader.rewind()
          // in Item.fromJson possible.
          0 -> _items = Item.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CartMiniMutation.Group(
        items = _items!!
      )
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "items"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartMiniMutation.Group) {
      writer.name("items")
      Item.obj(true).list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  object Item : Adapter<CartMiniMutation.Item> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartMiniMutation.Item {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Go back to the start of the object so the fragment adapter can read it again
      reader.rewind()
      // The fragment adapter reads the whole item object a second time and takes the fields it
      // needs. "__typename" was already taken in the first pass.
      val cartData = CartDataImpl_ResponseAdapter.CartData.fromJson(reader, customScalarAdapters)

      return CartMiniMutation.Item(
        __typename = _typename!!,
        cartData = cartData
      )
    }

    /**
     * Only "__typename" is read directly. Every other field in an item belongs to the CartData
     * fragment.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartMiniMutation.Item) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields into the same object with no name of their own, so they sit
      // beside "__typename" instead of nested under it.
      CartDataImpl_ResponseAdapter.CartData.toJson(writer, customScalarAdapters, value.cartData)
    }
  }
}
