/*
 * Maps the cartPreOrder object of the mutation response to
 * CartPreOrderCheckoutMutation.CartPreOrder and back, delegating each nested member to the adapter
 * of its type. Lists go through list() and optional parts through nullable(). Each nested object
 * goes through obj(), which opens and closes the JSON object around the nested adapter's field
 * reads and writes. Only loyalty is optional; the other five fields are required, and a missing
 * key throws NullPointerException at the !!. total alone is read and written with obj(true), since
 * its adapter rewinds the reader to read fragment fields.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.CartPreOrderCheckoutMutation

object `CartPreOrderCheckoutMutation_ResponseAdapter$CartPreOrder` :
    Adapter<CartPreOrderCheckoutMutation.CartPreOrder> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CartPreOrderCheckoutMutation.CartPreOrder {
    var _id: String? = null
    var _deliveryGroups: List<CartPreOrderCheckoutMutation.DeliveryGroup>? = null
    var _groups: List<CartPreOrderCheckoutMutation.Group>? = null
    var _total: CartPreOrderCheckoutMutation.Total? = null
    var _loyalty: List<CartPreOrderCheckoutMutation.Loyalty>? = null
    var _availableOptions: CartPreOrderCheckoutMutation.AvailableOptions? = null
    loop@ while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _deliveryGroups = `CartPreOrderCheckoutMutation_ResponseAdapter$DeliveryGroup`.obj(false).list().fromJson(reader, customScalarAdapters)
        2 -> _groups = `CartPreOrderCheckoutMutation_ResponseAdapter$Group`.obj(false).list().fromJson(reader, customScalarAdapters)
        // obj(true) buffers the whole total object before handing it on. The Total adapter reads
        // __typename, then calls reader.rewind() to read the same object again for TotalCart.
        3 -> _total = `CartPreOrderCheckoutMutation_ResponseAdapter$Total`.obj(true).fromJson(reader,
            customScalarAdapters)
        // loyalty may be absent or null, which gives a null list; a present array is decoded item
        // by item with the Loyalty adapter.
        4 -> _loyalty = `CartPreOrderCheckoutMutation_ResponseAdapter$Loyalty`.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
        5 -> _availableOptions = `CartPreOrderCheckoutMutation_ResponseAdapter$AvailableOptions`.obj(false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Every field but loyalty is asserted non-null here, so a response lacking, for example,
    // availableOptions fails with NullPointerException.
    return CartPreOrderCheckoutMutation.CartPreOrder(
      id = _id!!,
      deliveryGroups = _deliveryGroups!!,
      groups = _groups!!,
      total = _total!!,
      loyalty = _loyalty,
      availableOptions = _availableOptions!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CartPreOrderCheckoutMutation.CartPreOrder
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("deliveryGroups")
    `CartPreOrderCheckoutMutation_ResponseAdapter$DeliveryGroup`.obj(false).list().toJson(writer,
        customScalarAdapters, value.deliveryGroups)
    writer.name("groups")
    `CartPreOrderCheckoutMutation_ResponseAdapter$Group`.obj(false).list().toJson(writer,
        customScalarAdapters, value.groups)
    writer.name("total")
    `CartPreOrderCheckoutMutation_ResponseAdapter$Total`.obj(true).toJson(writer,
        customScalarAdapters, value.total)
    writer.name("loyalty")
    `CartPreOrderCheckoutMutation_ResponseAdapter$Loyalty`.obj(false).list().nullable().toJson(writer,
        customScalarAdapters, value.loyalty)
    writer.name("availableOptions")
    `CartPreOrderCheckoutMutation_ResponseAdapter$AvailableOptions`.obj(false).toJson(writer,
        customScalarAdapters, value.availableOptions)
  }

  val RESPONSE_NAMES: List<String> = listOf("id", "deliveryGroups", "groups", "total",
      "loyalty", "availableOptions")
}
