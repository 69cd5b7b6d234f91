/*
 * Converts the deliveryPage object to and from JSON by handing each of its three fields to its own
 * adapter: orderReceive as a list of unbuffered objects, payment and returnProduct as buffered
 * objects. Buffering matters because the Payment and ReturnProduct adapters rewind the reader to
 * read a fragment from the same object a second time.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.DeliveryPageQuery

object `DeliveryPageQuery_ResponseAdapter$DeliveryPage` : Adapter<DeliveryPageQuery.DeliveryPage> {
    /**
     * Order fixes the indices used in fromJson: orderReceive 0, payment 1, returnProduct 2.
     */
    val RESPONSE_NAMES: List<String> = listOf("orderReceive", "payment",
        "returnProduct")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeliveryPageQuery.DeliveryPage {
        var _orderReceive: List<DeliveryPageQuery.OrderReceive>? = null
        var _payment: DeliveryPageQuery.Payment? = null
        var _returnProduct: DeliveryPageQuery.ReturnProduct? = null
        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // list() reads a JSON array, applying the OrderReceive adapter to each element in
            // turn.
            0 -> _orderReceive = `DeliveryPageQuery_ResponseAdapter$OrderReceive`.obj(false).list().fromJson(reader, customScalarAdapters)
            1 -> _payment = `DeliveryPageQuery_ResponseAdapter$Payment`.obj(true).fromJson(reader, customScalarAdapters)
            2 -> _returnProduct = `DeliveryPageQuery_ResponseAdapter$ReturnProduct`.obj(true).fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // All three fields are required; any one that was missing makes its !! throw.
        return DeliveryPageQuery.DeliveryPage(
          orderReceive = _orderReceive!!,
          payment = _payment!!,
          returnProduct = _returnProduct!!
        )
      }

    /**
     * Fields are written in the same order as RESPONSE_NAMES, each preceded by its name.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeliveryPageQuery.DeliveryPage) {
        writer.name("orderReceive")
        `DeliveryPageQuery_ResponseAdapter$OrderReceive`.obj(false).list().toJson(writer, customScalarAdapters, value.orderReceive)
        writer.name("payment")
        `DeliveryPageQuery_ResponseAdapter$Payment`.obj(true).toJson(writer, customScalarAdapters, value.payment)
        writer.name("returnProduct")
        `DeliveryPageQuery_ResponseAdapter$ReturnProduct`.obj(true).toJson(writer, customScalarAdapters, value.returnProduct)
      }

  }
