/*
 * Converts a cart item between Apollo's streaming JSON and CartItemFragment in both directions.
 * CartItemFragment.fromJson walks the item's keys and hands the "product" object to Product.
 * Product reads __typename, rewinds, and lets ProductShortFragmentImpl_ResponseAdapter read that
 * same object again. The toJson methods write keys in a fixed order into an object the caller has
 * already opened, and Product.toJson puts the short-fragment fields beside __typename rather than
 * under a key of their own.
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

object CartItemFragmentImpl_ResponseAdapter {
  object CartItemFragment : Adapter<ru.dratevik.app.fragment.CartItemFragment> {
    /**
     * A key's position in this list is the index selectName returns, and each index must match its
     * when branch below; reordering the list alone would send values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("amount",
        "price",
        "quantity",
        "product",
        "totalAmount",
        "totalDiscount",
        "priceTypeID",
        "isChecked",
        "isExpirating")

    /**
     * Each field starts as null and is set when its key is met, so input key order does not matter
     * and a repeated key keeps the last value read. For example, {"quantity":2,"price":10.5,...}
     * gives index 2, then 1. Any selectName result outside 0..8 ends the loop.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.CartItemFragment {
      var _amount: Double? = null
      var _price: Double? = null
      var _quantity: Int? = null
      var _product: ru.dratevik.app.fragment.CartItemFragment.Product? = null
      var _totalAmount: Double? = null
      var _totalDiscount: Double? = null
      var _priceTypeID: String? = null
      var _isChecked: Boolean? = null
      var _isExpirating: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _price = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _quantity = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the product object so that Product.fromJson can rewind it, and the
          // wrapper enters and leaves the nested object around the call.
          3 -> _product = Product.obj(true).fromJson(reader, customScalarAdapters)
          4 -> _totalAmount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> _totalDiscount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> _priceTypeID = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _isChecked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> _isExpirating = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A key that never appeared leaves its variable null, and the !! turns that into a
      // NullPointerException instead of a partly filled item.
      return ru.dratevik.app.fragment.CartItemFragment(
        amount = _amount!!,
        price = _price!!,
        quantity = _quantity!!,
        product = _product!!,
        totalAmount = _totalAmount!!,
        totalDiscount = _totalDiscount!!,
        priceTypeID = _priceTypeID!!,
        isChecked = _isChecked!!,
        isExpirating = _isExpirating!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ru.dratevik.app.fragment.CartItemFragment
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("price")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("quantity")
      IntAdapter.toJson(writer, customScalarAdapters, value.quantity)
      writer.name("product")
      // This uses the same buffered wrapper as fromJson, so the product is written as a nested
      // object under "product".
      Product.obj(true).toJson(writer, customScalarAdapters, value.product)
      writer.name("totalAmount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.totalAmount)
      writer.name("totalDiscount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.totalDiscount)
      writer.name("priceTypeID")
      StringAdapter.toJson(writer, customScalarAdapters, value.priceTypeID)
      writer.name("isChecked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isChecked)
      writer.name("isExpirating")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isExpirating)
    }
  }

  object Product : Adapter<ru.dratevik.app.fragment.CartItemFragment.Product> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * This loop keeps only __typename, and every other key of the product object is left for the
     * short fragment's adapter.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.CartItemFragment.Product {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the same object, so start it over
      reader.rewind()
      // The ProductShortFragment fields sit beside __typename in the same JSON object, not under a
      // key, so they are read from the rewound reader rather than from a nested one.
      val productShortFragment = ProductShortFragmentImpl_ResponseAdapter.ProductShortFragment.fromJson(reader, customScalarAdapters)
      return ru.dratevik.app.fragment.CartItemFragment.Product(
        __typename = __typename!!,
        productShortFragment = productShortFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ru.dratevik.app.fragment.CartItemFragment.Product
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The short fragment's fields go straight into the object that __typename was just written
      // to, which mirrors how fromJson read them.
      ProductShortFragmentImpl_ResponseAdapter.ProductShortFragment.toJson(writer,
          customScalarAdapters, value.productShortFragment)
    }
  }
}
