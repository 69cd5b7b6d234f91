/*
 * Maps one delivery option object from the orderReceive array to DeliveryPageQuery.OrderReceive
 * and back. fromJson matches each incoming name against RESPONSE_NAMES, stores the value in a
 * nullable local, and builds the object once no listed name remains; toJson writes the same eight
 * names in the same order. Scalars go through the library's built-in adapters, type through an
 * enum adapter, and description through the Description adapter wrapped as a buffered list.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.DeliveryPageQuery
import ru.dratevik.app.type.DeliveryPageOrderReceiveType
import ru.dratevik.app.type.adapter.DeliveryPageOrderReceiveType_ResponseAdapter

object `DeliveryPageQuery_ResponseAdapter$OrderReceive` : Adapter<DeliveryPageQuery.OrderReceive> {
    /**
     * Position in this list is the index selectName returns; for example deliveryTime is 5, so its
     * value lands in _deliveryTime.
     */
    val RESPONSE_NAMES: List<String> = listOf("type", "isAvailable", "cost", "minOrder",
            "freeDelivery", "deliveryTime", "deliveryIntervals", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeliveryPageQuery.OrderReceive {
        var _type: DeliveryPageOrderReceiveType? = null
        var _isAvailable: Boolean? = null
        var _cost: String? = null
        var _minOrder: String? = null
        var _freeDelivery: String? = null
        var _deliveryTime: String? = null
        var _deliveryIntervals: String? = null
        var _description: List<DeliveryPageQuery.Description>? = null
        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _type = DeliveryPageOrderReceiveType_ResponseAdapter.fromJson(reader, customScalarAdapters)
            1 -> _isAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
            2 -> _cost = StringAdapter.fromJson(reader, customScalarAdapters)
            3 -> _minOrder = StringAdapter.fromJson(reader, customScalarAdapters)
            // freeDelivery, deliveryTime and deliveryIntervals use NullableStringAdapter, so an
            // explicit JSON null is accepted and kept as null.
            4 -> _freeDelivery = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            5 -> _deliveryTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            6 -> _deliveryIntervals = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            // obj(true) buffers each description object so the Description adapter can rewind it
            // to read its fragment.
            7 -> _description = `DeliveryPageQuery_ResponseAdapter$Description`.obj(true).list().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // type, isAvailable, cost, minOrder and description must have appeared, or their !!
        // throws; the three nullable strings may be missing and stay null.
        return DeliveryPageQuery.OrderReceive(
          type = _type!!,
          isAvailable = _isAvailable!!,
          cost = _cost!!,
          minOrder = _minOrder!!,
          freeDelivery = _freeDelivery,
          deliveryTime = _deliveryTime,
          deliveryIntervals = _deliveryIntervals,
          description = _description!!
        )
      }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeliveryPageQuery.OrderReceive) {
        writer.name("type")
        // The enum is written directly as its rawValue string instead of through its response
        // adapter.
        writer.value(value.type.rawValue)
        writer.name("isAvailable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isAvailable)
        writer.name("cost")
        StringAdapter.toJson(writer, customScalarAdapters, value.cost)
        writer.name("minOrder")
        StringAdapter.toJson(writer, customScalarAdapters, value.minOrder)
        writer.name("freeDelivery")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.freeDelivery)
        writer.name("deliveryTime")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.deliveryTime)
        writer.name("deliveryIntervals")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.deliveryIntervals)
        writer.name("description")
        `DeliveryPageQuery_ResponseAdapter$Description`.obj(true).list().toJson(writer, customScalarAdapters, value.description)
      }

  }
