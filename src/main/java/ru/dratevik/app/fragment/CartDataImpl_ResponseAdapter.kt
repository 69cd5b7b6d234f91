/*
 * Converts CartData and its nested Product, Category and Badge values to and from JSON with
 * Apollo's JsonReader and JsonWriter. Each nested object has its own Adapter, and the outer
 * adapters call the inner ones through obj(false), which opens and closes the nested JSON object
 * around the inner read or write. Reading stores each field in a nullable local by its index in
 * RESPONSE_NAMES, then builds the data class, throwing when a non-null field never appeared.
 * Writing emits every field, nulls included, in a fixed order.
 */
package ru.dratevik.app.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.type.ProductBadgeType
import ru.dratevik.app.type.adapter.ProductBadgeType_ResponseAdapter

object CartDataImpl_ResponseAdapter {
  /**
   * Top-level adapter that is not wrapped in obj here, so its fromJson and toJson expect the
   * caller to have already entered the enclosing JSON object.
   */
  object CartData : Adapter<ru.dratevik.app.fragment.CartData> {
    /**
     * The position in this list is the number selectName returns and the branch the when below
     * picks, so reordering entries without renumbering the branches would store values in the
     * wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "product",
      "availableForSelect",
      "quantity",
      "price",
      "amount",
      "isChecked",
      "totalAmount",
      "totalDiscount",
      "priceTypeID",
      "isExpirating"
    )

    /**
     * Fields may arrive in any order; each is held in a nullable local until the loop ends, and a
     * repeated name overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.CartData {
      var _product: ru.dratevik.app.fragment.CartData.Product? = null
      var _availableForSelect: Boolean? = null
      var _quantity: Int? = null
      var _price: Double? = null
      var _amount: Double? = null
      var _isChecked: Boolean? = null
      var _totalAmount: Double? = null
      var _totalDiscount: Double? = null
      var _priceTypeID: String? = null
      var _isExpirating: Boolean? = null
      while (true) {
        // Any result outside 0..9 falls to the else branch and ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nested product object is read through obj(false), which handles its braces around
          // Product.fromJson.
          0 -> _product = Product.obj(
              false).fromJson(reader, customScalarAdapters)
          1 -> _availableForSelect = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _quantity = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _price = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> _isChecked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _totalAmount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> _totalDiscount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          8 -> _priceTypeID = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _isExpirating = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field here is required: if, say, "quantity" never appeared, _quantity is still null
      // and !! throws NullPointerException before any CartData exists.
      return ru.dratevik.app.fragment.CartData(
        product = _product!!,
        availableForSelect = _availableForSelect!!,
        quantity = _quantity!!,
        price = _price!!,
        amount = _amount!!,
        isChecked = _isChecked!!,
        totalAmount = _totalAmount!!,
        totalDiscount = _totalDiscount!!,
        priceTypeID = _priceTypeID!!,
        isExpirating = _isExpirating!!
      )
    }

    /**
     * Writes names and values only; the surrounding object's begin and end are left to the caller,
     * matching fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ru.dratevik.app.fragment.CartData
    ) {
      writer.name("product")
      Product.obj(false).toJson(writer, customScalarAdapters, value.product)

      writer.name("availableForSelect")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.availableForSelect)

      writer.name("quantity")
      IntAdapter.toJson(writer, customScalarAdapters, value.quantity)

      writer.name("price")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.price)

      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)

      writer.name("isChecked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isChecked)

      writer.name("totalAmount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.totalAmount)

      writer.name("totalDiscount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.totalDiscount)

      writer.name("priceTypeID")
      StringAdapter.toJson(writer, customScalarAdapters, value.priceTypeID)

      writer.name("isExpirating")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isExpirating)
    }
  }

  /**
   * Adapter for the nested product object, used by the CartData adapter through
   * Product.obj(false).
   */
  object Product : Adapter<ru.dratevik.app.fragment.CartData.Product> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "priceTypeID",
      "maxQuantity",
      "expirationDate",
      "hasOnlyBookingPrices",
      "isFavorite",
      "image",
      "alias",
      "badges",
      "category"
    )

    /**
     * Same name-index loop as CartData with eleven names; expirationDate, badges and category stay
     * null when absent, and every other field must be present.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.CartData.Product {
      var _id: String? = null
      var _name: String? = null
      var _priceTypeID: String? = null
      var _maxQuantity: Int? = null
      var _expirationDate: String? = null
      var _hasOnlyBookingPrices: Boolean? = null
      var _isFavorite: Boolean? = null
      var _image: String? = null
      var _alias: String? = null
      var _badges: List<ru.dratevik.app.fragment.CartData.Badge>? = null
      var _category: ru.dratevik.app.fragment.CartData.Category? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _priceTypeID = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _maxQuantity = IntAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null here, leaving _expirationDate null.
          4 -> _expirationDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _hasOnlyBookingPrices = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _isFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _image = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _alias = StringAdapter.fromJson(reader, customScalarAdapters)
          // The chain reads null for a null list, otherwise an array whose elements are each a
          // Badge object read through obj(false).
          9 -> _badges = Badge.obj(
              false).list().nullable().fromJson(reader, customScalarAdapters)
          // category is optional: a JSON null yields a null Category instead of calling
          // Category.fromJson.
          10 -> _category = Category.obj(
              false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Nullable fields are passed through as read, so a missing "badges" name and an explicit
      // null both end up as null.
      return ru.dratevik.app.fragment.CartData.Product(
        id = _id!!,
        name = _name!!,
        priceTypeID = _priceTypeID!!,
        maxQuantity = _maxQuantity!!,
        expirationDate = _expirationDate,
        hasOnlyBookingPrices = _hasOnlyBookingPrices!!,
        isFavorite = _isFavorite!!,
        image = _image!!,
        alias = _alias!!,
        badges = _badges,
        category = _category
      )
    }

    /**
     * Emits all eleven fields in RESPONSE_NAMES order, writing null for expirationDate, badges or
     * category when they are unset.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ru.dratevik.app.fragment.CartData.Product
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("priceTypeID")
      StringAdapter.toJson(writer, customScalarAdapters, value.priceTypeID)

      writer.name("maxQuantity")
      IntAdapter.toJson(writer, customScalarAdapters, value.maxQuantity)

      writer.name("expirationDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.expirationDate)

      writer.name("hasOnlyBookingPrices")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasOnlyBookingPrices)

      writer.name("isFavorite")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFavorite)

      writer.name("image")
      StringAdapter.toJson(writer, customScalarAdapters, value.image)

      writer.name("alias")
      StringAdapter.toJson(writer, customScalarAdapters, value.alias)

      writer.name("badges")
      Badge.obj(
          false).list().nullable().toJson(writer, customScalarAdapters, value.badges)

      writer.name("category")
      Category.obj(
          false).nullable().toJson(writer, customScalarAdapters, value.category)
    }
  }

  object Category : Adapter<ru.dratevik.app.fragment.CartData.Category> {
    val RESPONSE_NAMES: List<String> = listOf(
      "path"
    )

    /**
     * Any index other than 0 ends the loop at once.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.CartData.Category {
      var _path: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _path = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Worked case: {"path":"a/b"} gives index 0 and _path = "a/b", then the loop ends and
      // Category(path="a/b") is built; {} leaves _path null and !! throws.
      return ru.dratevik.app.fragment.CartData.Category(
        path = _path!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ru.dratevik.app.fragment.CartData.Category
    ) {
      writer.name("path")
      StringAdapter.toJson(writer, customScalarAdapters, value.path)
    }
  }

  /**
   * Adapter for one badge element; only type is required, and the five string fields may be null
   * or absent.
   */
  object Badge : Adapter<ru.dratevik.app.fragment.CartData.Badge> {
    val RESPONSE_NAMES: List<String> = listOf(
      "type",
      "title",
      "description",
      "src",
      "color",
      "dateEnd"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.CartData.Badge {
      var _title: String? = null
      var _description: String? = null
      var _src: String? = null
      var _color: String? = null
      var _dateEnd: String? = null
      // _type is declared last but read from index 0; the named constructor arguments below make
      // the declaration order irrelevant.
      var _type: ProductBadgeType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // type is delegated to ProductBadgeType_ResponseAdapter rather than read as a plain
          // string.
          0 -> _type = ProductBadgeType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _src = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _dateEnd = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A badge without "type" throws at _type!!, even when all five optional strings are present.
      return ru.dratevik.app.fragment.CartData.Badge(
        title = _title,
        description = _description,
        src = _src,
        color = _color,
        dateEnd = _dateEnd,
        type = _type!!
      )
    }

    /**
     * Writes type first, then the five optional strings, each as null when unset, mirroring
     * RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ru.dratevik.app.fragment.CartData.Badge
    ) {
      writer.name("type")
      ProductBadgeType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("src")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.src)

      writer.name("color")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)

      writer.name("dateEnd")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.dateEnd)
    }
  }
}
