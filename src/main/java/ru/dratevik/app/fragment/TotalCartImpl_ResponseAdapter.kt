/*
 * Converts the TotalCart fragment and its nested Button between Apollo JSON and Kotlin objects.
 * Both adapters follow one pattern. fromJson reads the keys of an already-open object into
 * nullable locals by their RESPONSE_NAMES index until selectName returns an index outside the
 * list, then builds the object and fails if any field is missing. toJson writes every name and
 * value in list order without opening or closing the object. TotalCart reaches Button only through
 * obj(false), which supplies the begin and end of the nested object that Button's own methods
 * leave out.
 */
package ru.dratevik.app.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

// Maps [TotalCart] to and from the GraphQL response data.
object TotalCartImpl_ResponseAdapter {

  object TotalCart : Adapter<ru.dratevik.app.fragment.TotalCart> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.TotalCart {
      var _amount: Double? = null
      var _totalAmount: Double? = null
      var _productsAmount: Double? = null
      var _discount: Double? = null
      var _points: Double? = null
      var _hasBookingOnlyPrices: Boolean? = null
      var _hasPrescripted: Boolean? = null
      var _needTotalPrefix: Boolean? = null
      var _quantity: Int? = null
      var _courierPrice: Double? = null
      var _minSum: Double? = null
      var _button: ru.dratevik.app.fragment.TotalCart.Button? = null
      var _productsCount: Int? = null
      // Each recognised key fills the local at its RESPONSE_NAMES index; for example, index 8,
      // "quantity", goes through IntAdapter into _quantity. A duplicate key overwrites the earlier
      // value, and an unmatched result ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _totalAmount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _productsAmount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _discount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _points = DoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> _hasBookingOnlyPrices = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _hasPrescripted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _needTotalPrefix = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> _quantity = IntAdapter.fromJson(reader, customScalarAdapters)
          9 -> _courierPrice = DoubleAdapter.fromJson(reader, customScalarAdapters)
          10 -> _minSum = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // button is a nested JSON object, so Button's adapter is wrapped with obj(false) to
          // enter and leave that object around its two fields; false reads them straight from the
          // stream instead of buffering them first.
          11 -> _button = Button.obj(false).fromJson(reader, customScalarAdapters)
          12 -> _productsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All thirteen fields are required: any key absent from the response leaves its local null
      // and the matching !! throws NullPointerException, so a partial object is never returned.
      return ru.dratevik.app.fragment.TotalCart(
        amount = _amount!!,
        totalAmount = _totalAmount!!,
        productsAmount = _productsAmount!!,
        discount = _discount!!,
        points = _points!!,
        hasBookingOnlyPrices = _hasBookingOnlyPrices!!,
        hasPrescripted = _hasPrescripted!!,
        needTotalPrefix = _needTotalPrefix!!,
        quantity = _quantity!!,
        courierPrice = _courierPrice!!,
        minSum = _minSum!!,
        button = _button!!,
        productsCount = _productsCount!!
      )
    }

    /**
     * Writes thirteen name/value pairs in RESPONSE_NAMES order into an object the caller has begun
     * and will end.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.dratevik.app.fragment.TotalCart) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("totalAmount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.totalAmount)
      writer.name("productsAmount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.productsAmount)
      writer.name("discount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.discount)
      writer.name("points")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.points)
      writer.name("hasBookingOnlyPrices")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasBookingOnlyPrices)
      writer.name("hasPrescripted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPrescripted)
      writer.name("needTotalPrefix")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.needTotalPrefix)
      writer.name("quantity")
      IntAdapter.toJson(writer, customScalarAdapters, value.quantity)
      writer.name("courierPrice")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.courierPrice)
      writer.name("minSum")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.minSum)
      writer.name("button")
      // Same obj(false) wrapping as in fromJson, so button is written as its own nested object.
      Button.obj(false).toJson(writer, customScalarAdapters, value.button)
      writer.name("productsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.productsCount)
    }

    /**
     * Index i must equal when branch i in fromJson; reordering this list alone would send values
     * into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("amount", "totalAmount", "productsAmount", "discount", "points", "hasBookingOnlyPrices", "hasPrescripted", "needTotalPrefix", "quantity", "courierPrice", "minSum", "button", "productsCount")
  }

  object Button : Adapter<ru.dratevik.app.fragment.TotalCart.Button> {

    /**
     * Runs inside the object opened by obj(false). Both available and message must appear,
     * otherwise !! throws NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.TotalCart.Button {
      var _available: Boolean? = null
      var _message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _available = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ru.dratevik.app.fragment.TotalCart.Button(
        available = _available!!,
        message = _message!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.dratevik.app.fragment.TotalCart.Button) {
      writer.name("available")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.available)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }

    /**
     * Position 0 is available and position 1 is message, matching the branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("available", "message")
  }
}
