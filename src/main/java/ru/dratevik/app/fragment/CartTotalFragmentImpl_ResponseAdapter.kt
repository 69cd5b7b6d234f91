/*
 * Converts the cart totals between Apollo's streaming JSON and CartTotalFragment in both
 * directions. CartTotalFragment.fromJson collects thirteen keys and hands the nested "button"
 * object to Button, whose result becomes one field of the totals. Each toJson writes its keys in a
 * fixed order into an object the caller has already opened. The totals adapter wraps Button, so
 * the button's fields land in their own nested object.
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

object CartTotalFragmentImpl_ResponseAdapter {
  /**
   * Reads and writes the object under the "button" key, which holds only available and message, at
   * indices 0 and 1.
   */
  object Button : Adapter<ru.dratevik.app.fragment.CartTotalFragment.Button> {
    val RESPONSE_NAMES: List<String> = listOf("available", "message")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.CartTotalFragment.Button {
      var _available: Boolean? = null
      var _message: String? = null
      // The two keys may come in either order, and a repeated key keeps the last value read. Any
      // selectName result other than 0 or 1 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _available = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If either key was absent, its variable is still null and !! throws a NullPointerException,
      // so a button always carries both values.
      return ru.dratevik.app.fragment.CartTotalFragment.Button(
        available = _available!!,
        message = _message!!
      )
    }

    /**
     * Writes only the two fields; the obj(false) wrapper in CartTotalFragment.toJson opens and
     * closes the object around them.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ru.dratevik.app.fragment.CartTotalFragment.Button
    ) {
      writer.name("available")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.available)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  object CartTotalFragment : Adapter<ru.dratevik.app.fragment.CartTotalFragment> {
    /**
     * A key's index in this list is what selectName returns, and it must line up with the when
     * branches below: "button" at 11 maps to _button, and "hasPrescripted" at 12 maps to
     * _hasPrescripted.
     */
    val RESPONSE_NAMES: List<String> = listOf("amount",
        "totalAmount",
        "productsAmount",
        "productsCount",
        "discount",
        "points",
        "hasBookingOnlyPrices",
        "needTotalPrefix",
        "quantity",
        "courierPrice",
        "minSum",
        "button",
        "hasPrescripted")

    /**
     * Fills thirteen nullable slots as keys arrive in any order, then builds the totals in one
     * step. For example, {"productsCount":3,"minSum":500.0,...} gives index 3, then 10, storing 3
     * and 500.0.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.CartTotalFragment {
      var _amount: Double? = null
      var _totalAmount: Double? = null
      var _productsAmount: Double? = null
      var _productsCount: Int? = null
      var _discount: Double? = null
      var _points: Double? = null
      var _hasBookingOnlyPrices: Boolean? = null
      var _needTotalPrefix: Boolean? = null
      var _quantity: Int? = null
      var _courierPrice: Double? = null
      var _minSum: Double? = null
      var _button: ru.dratevik.app.fragment.CartTotalFragment.Button? = null
      var _hasPrescripted: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _totalAmount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _productsAmount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _productsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _discount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> _points = DoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> _hasBookingOnlyPrices = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _needTotalPrefix = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> _quantity = IntAdapter.fromJson(reader, customScalarAdapters)
          9 -> _courierPrice = DoubleAdapter.fromJson(reader, customScalarAdapters)
          10 -> _minSum = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // obj(false) enters the nested button object and leaves it after Button.fromJson. No
          // buffering is needed, because Button reads the object once and never rewinds.
          11 -> _button = Button.obj(false).fromJson(reader, customScalarAdapters)
          12 -> _hasPrescripted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is required: a key missing from the response leaves null, and the matching !!
      // throws instead of returning partial totals.
      return ru.dratevik.app.fragment.CartTotalFragment(
        amount = _amount!!,
        totalAmount = _totalAmount!!,
        productsAmount = _productsAmount!!,
        productsCount = _productsCount!!,
        discount = _discount!!,
        points = _points!!,
        hasBookingOnlyPrices = _hasBookingOnlyPrices!!,
        needTotalPrefix = _needTotalPrefix!!,
        quantity = _quantity!!,
        courierPrice = _courierPrice!!,
        minSum = _minSum!!,
        button = _button!!,
        hasPrescripted = _hasPrescripted!!
      )
    }

    /**
     * Output key order is fixed by these calls and does not depend on the order the keys had when
     * the totals were read.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ru.dratevik.app.fragment.CartTotalFragment
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("totalAmount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.totalAmount)
      writer.name("productsAmount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.productsAmount)
      writer.name("productsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.productsCount)
      writer.name("discount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.discount)
      writer.name("points")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.points)
      writer.name("hasBookingOnlyPrices")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasBookingOnlyPrices)
      writer.name("needTotalPrefix")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.needTotalPrefix)
      writer.name("quantity")
      IntAdapter.toJson(writer, customScalarAdapters, value.quantity)
      writer.name("courierPrice")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.courierPrice)
      writer.name("minSum")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.minSum)
      writer.name("button")
      // This uses the same unbuffered wrapper as fromJson, so the button is written as a nested
      // object under "button".
      Button.obj(false).toJson(writer, customScalarAdapters, value.button)
      writer.name("hasPrescripted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPrescripted)
    }
  }
}
