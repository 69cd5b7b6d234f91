/*
 * Converts the cartPreOrder object of the mutation's response between JSON and
 * CartPreOrderMutation.CartPreOrder. fromJson stores each known field in a local variable as its
 * name comes up, in whatever order the JSON gives them, and then builds the result. toJson writes
 * the same five names in the order of RESPONSE_NAMES. Nested values go to the Group, Total,
 * ReceiveType and Pharmacy adapters, wrapped in list(), nullable() and obj() to match each field's
 * shape.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.CartPreOrderMutation

object CartPreOrderMutation_ResponseAdapter_CartPreOrder : Adapter<CartPreOrderMutation.CartPreOrder> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartPreOrderMutation.CartPreOrder {
      var id: String? = null
      var groups: List<CartPreOrderMutation.Group>? = null
      var total: CartPreOrderMutation.Total? = null
      var receiveTypes: List<CartPreOrderMutation.ReceiveType>? = null
      var pharmacy: CartPreOrderMutation.Pharmacy? = null
      while (true) {
        // selectName gives the index of the next name found in RESPONSE_NAMES, so the branch
        // numbers must follow that list's order. Any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> groups = CartPreOrderMutation_ResponseAdapter_Group.obj(false).list().fromJson(reader, customScalarAdapters)
          // Total is read with obj(true), which buffers the object so that its adapter can rewind
          // and read it a second time.
          2 -> total = CartPreOrderMutation_ResponseAdapter_Total.obj(true).fromJson(reader, customScalarAdapters)
          3 -> receiveTypes = CartPreOrderMutation_ResponseAdapter_ReceiveType.obj(false).list().fromJson(reader, customScalarAdapters)
          4 -> pharmacy = CartPreOrderMutation_ResponseAdapter_Pharmacy.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, groups, total and receiveTypes are required: a missing one leaves its variable null,
      // and the !! then throws NullPointerException. Only pharmacy may be absent or null.
      return CartPreOrderMutation.CartPreOrder(
        id = `id`!!,
        groups = groups!!,
        total = total!!,
        receiveTypes = receiveTypes!!,
        pharmacy = pharmacy
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CartPreOrderMutation.CartPreOrder,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("groups")
      CartPreOrderMutation_ResponseAdapter_Group.obj(false).list().toJson(writer, customScalarAdapters, value.groups)
      writer.name("total")
      CartPreOrderMutation_ResponseAdapter_Total.obj(true).toJson(writer, customScalarAdapters, value.total)
      writer.name("receiveTypes")
      CartPreOrderMutation_ResponseAdapter_ReceiveType.obj(false).list().toJson(writer, customScalarAdapters, value.receiveTypes)
      writer.name("pharmacy")
      CartPreOrderMutation_ResponseAdapter_Pharmacy.obj(false).nullable().toJson(writer, customScalarAdapters, value.pharmacy)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "groups", "total", "receiveTypes", "pharmacy")
}
