/*
 * Maps the JSON response of UpdateCheckoutOrderMutation to its typed model and back. Reading
 * descends Data → CartPreOrder → Total, and each adapter pulls only the names in its own
 * RESPONSE_NAMES. Total then rewinds its buffered object so the TotalCart fragment adapter can
 * read the same fields again. A required field that never appears makes the final !! throw
 * NullPointerException.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.UpdateCheckoutOrderMutation
import ru.dratevik.app.fragment.TotalCartImpl_ResponseAdapter

/**
 * Response adapters for [UpdateCheckoutOrderMutation].
 */
object UpdateCheckoutOrderMutation_ResponseAdapter {

  object Data : Adapter<UpdateCheckoutOrderMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCheckoutOrderMutation.Data {
      var _cartPreOrder: UpdateCheckoutOrderMutation.CartPreOrder? = null
      while (true) {
        // selectName gives the index of the next listed field in RESPONSE_NAMES, and any other
        // result ends the loop, so fields are read in whatever order the JSON has them.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads the nested object straight from the stream without buffering, because
          // CartPreOrder never rewinds.
          0 -> _cartPreOrder = CartPreOrder.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateCheckoutOrderMutation.Data(
        cartPreOrder = _cartPreOrder!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateCheckoutOrderMutation.Data) {
      writer.name("cartPreOrder")
      CartPreOrder.obj(false).toJson(writer, customScalarAdapters, value.cartPreOrder)
    }

    val RESPONSE_NAMES = listOf("cartPreOrder")
  }

  object CartPreOrder : Adapter<UpdateCheckoutOrderMutation.CartPreOrder> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCheckoutOrderMutation.CartPreOrder {
      var _id: String? = null
      var _total: UpdateCheckoutOrderMutation.Total? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the total object so that Total.fromJson can rewind it for the
          // fragment read.
          1 -> _total = Total.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both id and total are non-null, so if the JSON lacked either, the !! here throws
      // NullPointerException.
      return UpdateCheckoutOrderMutation.CartPreOrder(
        id = _id!!,
        total = _total!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateCheckoutOrderMutation.CartPreOrder) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("total")
      Total.obj(true).toJson(writer, customScalarAdapters, value.total)
    }

    /**
     * The order of this list fixes the indices the when above handles: 0 is id and 1 is total.
     */
    val RESPONSE_NAMES = listOf("id", "total")
  }

  object Total : Adapter<UpdateCheckoutOrderMutation.Total> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCheckoutOrderMutation.Total {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Go back to the start of the object so the fragment adapter can read it as well
      reader.rewind()
      // The fragment adapter reads from the start of the same object and takes its own fields,
      // while the __typename read above is kept separately.
      val __totalCart = TotalCartImpl_ResponseAdapter.TotalCart.fromJson(reader, customScalarAdapters)
      return UpdateCheckoutOrderMutation.Total(
        __typename = _typename!!,
        totalCart = __totalCart
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateCheckoutOrderMutation.Total) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before the fragment call, so TotalCart's fields land in the same object
      // as __typename rather than under a nested key.
      TotalCartImpl_ResponseAdapter.TotalCart.toJson(writer, customScalarAdapters, value.totalCart)
    }

    val RESPONSE_NAMES = listOf("__typename")
  }
}
