/*
 * Converts the JSON response of CartPreOrderCheckDataTimeMutation to and from nested Kotlin data
 * classes, with one adapter object per level: Data holds cartPreOrder, which holds
 * availableOptions, which holds an optional delivery with an optional list of dates, each carrying
 * an id. Each fromJson matches field names against its RESPONSE_NAMES and passes the nested value
 * to the next adapter wrapped in obj. Each toJson writes the same single field in the same nesting
 * order. No state is kept between calls.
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

import ru.dratevik.app.CartPreOrderCheckDataTimeMutation

object CartPreOrderCheckDataTimeMutation_ResponseAdapter {
  object Data: Adapter<CartPreOrderCheckDataTimeMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartPreOrderCheckDataTimeMutation.Data {
      var cartPreOrder: CartPreOrderCheckDataTimeMutation.CartPreOrder? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // selectName gives the index of the next field found in RESPONSE_NAMES; any other result
          // ends the loop, so only cartPreOrder is ever stored.
          0 ->           cartPreOrder = CartPreOrder.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the response has no cartPreOrder field, the variable stays null and the !! throws
      // NullPointerException, failing the whole read.
      return CartPreOrderCheckDataTimeMutation.Data(
        cartPreOrder = cartPreOrder!!
      )
    }

    /**
     * Only the field name and value are emitted here; the enclosing object must already be open on
     * the writer, which obj handles when this adapter is reached through it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartPreOrderCheckDataTimeMutation.Data) {
      writer.name("cartPreOrder")
      CartPreOrder.obj(false).toJson(writer, customScalarAdapters, value.cartPreOrder)
    }

    /**
     * The when branches depend on each name's position in this list, so adding a name needs a
     * matching branch at the same index.
     */
    private val RESPONSE_NAMES: List<String> = listOf("cartPreOrder")
  }

  object CartPreOrder: Adapter<CartPreOrderCheckDataTimeMutation.CartPreOrder> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartPreOrderCheckDataTimeMutation.CartPreOrder {
      var availableOptions: CartPreOrderCheckDataTimeMutation.AvailableOptions? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->           availableOptions = AvailableOptions.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // availableOptions is required in the same way, so its absence makes the !! throw.
      return CartPreOrderCheckDataTimeMutation.CartPreOrder(
        availableOptions = availableOptions!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartPreOrderCheckDataTimeMutation.CartPreOrder) {
      writer.name("availableOptions")
      AvailableOptions.obj(false).toJson(writer, customScalarAdapters, value.availableOptions)
    }

    private val RESPONSE_NAMES: List<String> = listOf("availableOptions")
  }

  object AvailableOptions: Adapter<CartPreOrderCheckDataTimeMutation.AvailableOptions> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartPreOrderCheckDataTimeMutation.AvailableOptions {
      var delivery: CartPreOrderCheckDataTimeMutation.Delivery? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A delivery that is JSON null or missing both give null here, and toJson then writes
          // "delivery": null instead of leaving the field out.
          0 ->           delivery = Delivery.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CartPreOrderCheckDataTimeMutation.AvailableOptions(
        delivery = delivery
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartPreOrderCheckDataTimeMutation.AvailableOptions) {
      writer.name("delivery")
      Delivery.obj(false).nullable().toJson(writer, customScalarAdapters, value.delivery)
    }

    private val RESPONSE_NAMES: List<String> = listOf("delivery")
  }

  object Delivery: Adapter<CartPreOrderCheckDataTimeMutation.Delivery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartPreOrderCheckDataTimeMutation.Delivery {
      var dates: List<CartPreOrderCheckDataTimeMutation.Date>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // dates is an optional JSON array whose items each decode through Date; for example
          // [{"id":"a"},{"id":"b"}] gives a list of two Date values, while null or a missing field
          // gives null rather than an empty list.
          0 ->           dates = Date.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CartPreOrderCheckDataTimeMutation.Delivery(
        dates = dates
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartPreOrderCheckDataTimeMutation.Delivery) {
      writer.name("dates")
      Date.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.dates)
    }

    private val RESPONSE_NAMES: List<String> = listOf("dates")
  }

  object Date: Adapter<CartPreOrderCheckDataTimeMutation.Date> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartPreOrderCheckDataTimeMutation.Date {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->           id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is a required String, so a date object without it throws here and the enclosing list,
      // and with it the whole response, fails to read.
      return CartPreOrderCheckDataTimeMutation.Date(
        id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartPreOrderCheckDataTimeMutation.Date) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    private val RESPONSE_NAMES: List<String> = listOf("id")
  }
}
