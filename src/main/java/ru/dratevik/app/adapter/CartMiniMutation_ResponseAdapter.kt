package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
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
          0 -> _cartMini = CartMini.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CartMiniMutation.Data(
        cartMini = _cartMini!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartMiniMutation.Data) {
      writer.r0("cartMini")
      CartMini.obj(false).toJson(writer, customScalarAdapters, value.cartMini)
    }
  }

  object CartMini : Adapter<CartMiniMutation.CartMini> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartMiniMutation.CartMini {
      var _id: String? = null
      var _regionId: String? = null
      var _groups: List<CartMiniMutation.Group>? = null
      while (true) {
        // Branch numbers are positions in RESPONSE_NAMES: 0 is "id", 1 "regionId", 2 "groups".
        // Reordering the list without the branches would fill the wrong fields.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Adapters.a.fromJson(reader, customScalarAdapters)
          1 -> _regionId = Adapters.a.fromJson(reader, customScalarAdapters)
          2 -> _groups = Adapters.a(Group.obj(false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required, and any one missing from the response throws
      // NullPointerException at its !!.
      return CartMiniMutation.CartMini(
        id = _id!!,
        regionId = _regionId!!,
        groups = _groups!!
      )
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "regionId",
      "groups"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartMiniMutation.CartMini) {
      writer.r0("id")
      Adapters.a.toJson(writer, customScalarAdapters, value.id)
      writer.r0("regionId")
      Adapters.a.toJson(writer, customScalarAdapters, value.regionId)
      writer.r0("groups")
      Adapters.a(Group.obj(false)).toJson(writer, customScalarAdapters, value.groups)
    }
  }

  object Group : Adapter<CartMiniMutation.Group> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartMiniMutation.Group {
      var _items: List<CartMiniMutation.Item>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Item is given true, unlike the other nested objects, because Item.fromJson goes back
          // to the start of its object and reads it a second time.
          0 -> _items = Adapters.a(Item.obj(true)).fromJson(reader, customScalarAdapters)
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
      writer.r0("items")
      Adapters.a(Item.obj(true)).toJson(writer, customScalarAdapters, value.items)
    }
  }

  object Item : Adapter<CartMiniMutation.Item> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartMiniMutation.Item {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is collected here. The first key with no branch ends the loop, and
          // every field is left for the fragment's second pass.
          0 -> _typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Go back to the start of the object so the fragment adapter can read it again
      reader.m0()
      val cartData = CartDataImpl_ResponseAdapter.CartData.readCartData(reader, customScalarAdapters)

      return CartMiniMutation.Item(
        __typename = _typename!!,
        cartData = cartData
      )
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * After __typename the cartData fragment's fields are written, matching the two passes in
     * fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartMiniMutation.Item) {
      writer.r0("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
      CartDataImpl_ResponseAdapter.CartData.writeCartData(writer, customScalarAdapters, value.cartData)
    }
  }
}
