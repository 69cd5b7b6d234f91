/*
 * Converts a product summary and its nested badge, price, bundle item and category objects between
 * JSON and Kotlin objects, using Apollo Kotlin's Adapter interface. Each fromJson matches keys by
 * their index in its RESPONSE_NAMES list, fills nullable local variables, and then builds the
 * object, forcing the required values. Each toJson writes the same keys in the same order with
 * matching adapters. The top-level adapter reaches the nested ones through obj(), list() and
 * nullable() wrappers, which handle object brackets, arrays and JSON null. Badges alone are read
 * in two passes over a buffered object, first for __typename and then for the badge fragment.
 */
package ru.dratevik.app.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.type.SelectedProductType
import ru.dratevik.app.type.adapter.SelectedProductType_ResponseAdapter

/**
 * Holds five adapter objects whose only stored value is their RESPONSE_NAMES list; each one works
 * solely on the reader or writer passed to it.
 */
object ProductSummaryFragmentImpl_ResponseAdapter {

  /**
   * Adapter for the top-level product summary, pairing scalar adapters for thirty fields with the
   * nested adapters defined below.
   */
  object ProductSummaryFragment : Adapter<ru.dratevik.app.fragment.ProductSummaryFragment> {
    /**
     * A name's position in this list is the index that selectName returns, and the when branches
     * in fromJson key on it. For example, "price" at index 2 goes to branch 2, which reads a
     * Double. Inserting or reordering a name without shifting the branches sends values into the
     * wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf(
          "id",
          "name",
          "price",
          "priceOld",
          "lastPrice",
          "priceTypeID",
          "maxQuantity",
          "discount",
          "isFavorite",
          "image",
          "alias",
          "expirationDate",
          "hasOnlyBookingPrices",
          "pickupDate",
          "deliveryDate",
          "producer",
          "availableForBooking",
          "availableForOrder",
          "rating",
          "mnn",
          "reviewsCount",
          "isAdv",
          "badges",
          "warning",
          "isBundle",
          "bundleItemsSimple",
          "prices",
          "url",
          "selectedProductType",
          "category"
        )

    /**
     * Reads keys until the loop ends, then builds the fragment. No beginObject or endObject call
     * is made here, so the caller must already have opened the object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        ru.dratevik.app.fragment.ProductSummaryFragment {
      // Every field starts as null so that, after the loop, a null shows which keys never
      // appeared; the keys may arrive in any order.
      var productId: String? = null
      var productName: String? = null
      var price: Double? = null
      var oldPrice: Double? = null
      var lastPrice: Double? = null
      var priceTypeId: String? = null
      var maxQuantity: Int? = null
      var discount: Double? = null
      var isFavorite: Boolean? = null
      var image: String? = null
      var alias: String? = null
      var expirationDate: String? = null
      var hasOnlyBookingPrices: Boolean? = null
      var pickupDate: String? = null
      var deliveryDate: String? = null
      var producer: String? = null
      var availableForBooking: Boolean? = null
      var availableForOrder: Boolean? = null
      var rating: Double? = null
      var mnn: String? = null
      var reviewsCount: Int? = null
      var isAdv: Boolean? = null
      var badges: List<ru.dratevik.app.fragment.ProductSummaryFragment.Badge>? = null
      var warning: String? = null
      var isBundle: Boolean? = null
      var bundleItemsSimple: List<ru.dratevik.app.fragment.ProductSummaryFragment.BundleItemsSimple>? = null
      var prices: List<ru.dratevik.app.fragment.ProductSummaryFragment.Price>? = null
      var url: String? = null
      var selectedProductType: SelectedProductType? = null
      var category: ru.dratevik.app.fragment.ProductSummaryFragment.Category? = null
      // Each pass handles one key. When selectName yields a value that no branch handles, the else
      // breaks out and the object is treated as finished.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> productId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> productName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> price = DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> oldPrice = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // lastPrice uses the nullable reader, so a JSON null is kept as null. The fields read
          // with StringAdapter, DoubleAdapter, IntAdapter or BooleanAdapter are the ones forced
          // with !! below.
          4 -> lastPrice = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> priceTypeId = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> maxQuantity = IntAdapter.fromJson(reader, customScalarAdapters)
          7 -> discount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          8 -> isFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> image = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> alias = StringAdapter.fromJson(reader, customScalarAdapters)
          11 -> expirationDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> hasOnlyBookingPrices = BooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> pickupDate = StringAdapter.fromJson(reader, customScalarAdapters)
          14 -> deliveryDate = StringAdapter.fromJson(reader, customScalarAdapters)
          15 -> producer = StringAdapter.fromJson(reader, customScalarAdapters)
          16 -> availableForBooking = BooleanAdapter.fromJson(reader, customScalarAdapters)
          17 -> availableForOrder = BooleanAdapter.fromJson(reader, customScalarAdapters)
          18 -> rating = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          19 -> mnn = StringAdapter.fromJson(reader, customScalarAdapters)
          20 -> reviewsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          21 -> isAdv = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Badges form a possibly-null list of non-null objects. obj(true) buffers each badge
          // object so that Badge.fromJson can rewind and read it twice.
          22 -> badges = Badge.obj(
              true).list().nullable().fromJson(reader, customScalarAdapters)
          23 -> warning = StringAdapter.fromJson(reader, customScalarAdapters)
          24 -> isBundle = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Bundle items and prices are read straight from the stream with obj(false), since their
          // adapters read each key only once.
          25 -> bundleItemsSimple = BundleItemsSimple.obj(
              false).list().nullable().fromJson(reader, customScalarAdapters)
          26 -> prices = Price.obj(
              false).list().nullable().fromJson(reader, customScalarAdapters)
          27 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          // A null selectedProductType stays null; its values are decoded by
          // SelectedProductType_ResponseAdapter.
          28 -> selectedProductType = SelectedProductType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // category has no nullable() wrapper, and its value is later forced with !!, so an
          // absent category fails the build.
          29 -> category = Category.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws NullPointerException when its key never appeared; a response without "url",
      // for example, fails here instead of yielding a partial object. lastPrice, expirationDate,
      // rating, badges, bundleItemsSimple, prices and selectedProductType are passed on as they
      // are and may be null.
      return ru.dratevik.app.fragment.ProductSummaryFragment(
        id = productId!!,
        name = productName!!,
        price = price!!,
        priceOld = oldPrice!!,
        lastPrice = lastPrice,
        priceTypeID = priceTypeId!!,
        maxQuantity = maxQuantity!!,
        discount = discount!!,
        isFavorite = isFavorite!!,
        image = image!!,
        alias = alias!!,
        expirationDate = expirationDate,
        hasOnlyBookingPrices = hasOnlyBookingPrices!!,
        pickupDate = pickupDate!!,
        deliveryDate = deliveryDate!!,
        producer = producer!!,
        availableForBooking = availableForBooking!!,
        availableForOrder = availableForOrder!!,
        rating = rating,
        mnn = mnn!!,
        reviewsCount = reviewsCount!!,
        isAdv = isAdv!!,
        badges = badges,
        warning = warning!!,
        isBundle = isBundle!!,
        bundleItemsSimple = bundleItemsSimple,
        prices = prices,
        url = url!!,
        selectedProductType = selectedProductType,
        category = category!!
      )
    }

    /**
     * Writes the thirty keys in RESPONSE_NAMES order, each with the same adapter its fromJson
     * branch uses, so fromJson can read the output back. Like fromJson, it writes no object
     * brackets of its own.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ru.dratevik.app.fragment.ProductSummaryFragment
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("price")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("priceOld")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.priceOld)
      writer.name("lastPrice")
      // NullableDoubleAdapter writes JSON null for a null lastPrice, so the key is still present
      // in the output.
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lastPrice)
      writer.name("priceTypeID")
      StringAdapter.toJson(writer, customScalarAdapters, value.priceTypeID)
      writer.name("maxQuantity")
      IntAdapter.toJson(writer, customScalarAdapters, value.maxQuantity)
      writer.name("discount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.discount)
      writer.name("isFavorite")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFavorite)
      writer.name("image")
      StringAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("alias")
      StringAdapter.toJson(writer, customScalarAdapters, value.alias)
      writer.name("expirationDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.expirationDate)
      writer.name("hasOnlyBookingPrices")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasOnlyBookingPrices)
      writer.name("pickupDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.pickupDate)
      writer.name("deliveryDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.deliveryDate)
      writer.name("producer")
      StringAdapter.toJson(writer, customScalarAdapters, value.producer)
      writer.name("availableForBooking")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.availableForBooking)
      writer.name("availableForOrder")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.availableForOrder)
      writer.name("rating")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.rating)
      writer.name("mnn")
      StringAdapter.toJson(writer, customScalarAdapters, value.mnn)
      writer.name("reviewsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.reviewsCount)
      writer.name("isAdv")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAdv)
      writer.name("badges")
      // Uses the same wrapper chain as the reading branch; obj() writes the opening and closing of
      // each badge object around Badge.toJson.
      Badge.obj(
          true).list().nullable().toJson(writer, customScalarAdapters, value.badges)
      writer.name("warning")
      StringAdapter.toJson(writer, customScalarAdapters, value.warning)
      writer.name("isBundle")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBundle)
      writer.name("bundleItemsSimple")
      BundleItemsSimple.obj(
          false).list().nullable().toJson(writer, customScalarAdapters, value.bundleItemsSimple)
      writer.name("prices")
      Price.obj(false).list().nullable().toJson(writer, customScalarAdapters,
          value.prices)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("selectedProductType")
      SelectedProductType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.selectedProductType)
      writer.name("category")
      // category is written unconditionally, because its value here is non-null.
      Category.obj(false).toJson(writer, customScalarAdapters, value.category)
    }
  }

  /**
   * Adapter for a badge, whose JSON object carries __typename together with the fields of
   * BadgeProductFragment.
   */
  object Badge : Adapter<ru.dratevik.app.fragment.ProductSummaryFragment.Badge> {
    /**
     * Only __typename is matched here; the fragment's own keys are left to the
     * BadgeProductFragment adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf(
          "__typename"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        ru.dratevik.app.fragment.ProductSummaryFragment.Badge {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields are read from the same object again.
      reader.rewind()
      // After the rewind, the fragment adapter starts again at the first key of the same badge
      // object. This depends on the reader being the buffered one that obj(true) supplies.
      val badgeProductFragment = BadgeProductFragmentImpl_ResponseAdapter.BadgeProductFragment.fromJson(reader,
          customScalarAdapters)
      // __typename is forced with !!, so a badge object without it throws here.
      return ru.dratevik.app.fragment.ProductSummaryFragment.Badge(
        __typename = typename!!,
        badgeProductFragment = badgeProductFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ru.dratevik.app.fragment.ProductSummaryFragment.Badge
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No writer.name call precedes this one, so the fragment's keys are written into the same
      // badge object right after __typename rather than into a nested object.
      BadgeProductFragmentImpl_ResponseAdapter.BadgeProductFragment.toJson(writer, customScalarAdapters,
          value.badgeProductFragment)
    }
  }

  /**
   * Adapter for one entry of the prices list. It reads each key once and never rewinds, which is
   * why the list uses obj(false).
   */
  object Price : Adapter<ru.dratevik.app.fragment.ProductSummaryFragment.Price> {
    /**
     * As in the top-level list, the index order must match the when branches. "dateExpired" at
     * index 6 and "dateExpiredOpened" at index 7 are the only keys read with the nullable reader.
     */
    val RESPONSE_NAMES: List<String> = listOf(
          "priceTypeID",
          "hasPrefix",
          "price",
          "priceOld",
          "discount",
          "maxQuantity",
          "dateExpired",
          "dateExpiredOpened",
          "isExpirating"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        ru.dratevik.app.fragment.ProductSummaryFragment.Price {
      var priceTypeId: String? = null
      var hasPrefix: Boolean? = null
      var price: Double? = null
      var oldPrice: Double? = null
      var discount: Double? = null
      var maxQuantity: Int? = null
      var dateExpired: String? = null
      var dateExpiredOpened: String? = null
      var isExpirating: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> priceTypeId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasPrefix = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> price = DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> oldPrice = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> discount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> maxQuantity = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> dateExpired = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> dateExpiredOpened = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> isExpirating = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // dateExpired and dateExpiredOpened may be null. The other seven values are forced with !!,
      // so a price object missing "hasPrefix", for example, throws.
      return ru.dratevik.app.fragment.ProductSummaryFragment.Price(
        priceTypeID = priceTypeId!!,
        hasPrefix = hasPrefix!!,
        price = price!!,
        priceOld = oldPrice!!,
        discount = discount!!,
        maxQuantity = maxQuantity!!,
        dateExpired = dateExpired,
        dateExpiredOpened = dateExpiredOpened,
        isExpirating = isExpirating!!
      )
    }

    /**
     * Writes the nine keys in list order. The two expiry dates go through NullableStringAdapter
     * and appear as JSON null when unset.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ru.dratevik.app.fragment.ProductSummaryFragment.Price
    ) {
      writer.name("priceTypeID")
      StringAdapter.toJson(writer, customScalarAdapters, value.priceTypeID)
      writer.name("hasPrefix")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPrefix)
      writer.name("price")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("priceOld")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.priceOld)
      writer.name("discount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.discount)
      writer.name("maxQuantity")
      IntAdapter.toJson(writer, customScalarAdapters, value.maxQuantity)
      writer.name("dateExpired")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.dateExpired)
      writer.name("dateExpiredOpened")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.dateExpiredOpened)
      writer.name("isExpirating")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isExpirating)
    }
  }

  /**
   * Adapter for one bundle entry, whose three keys are all forced with !! when the entry is built.
   */
  object BundleItemsSimple : Adapter<ru.dratevik.app.fragment.ProductSummaryFragment.BundleItemsSimple> {
    val RESPONSE_NAMES: List<String> = listOf(
          "id",
          "quantity",
          "shortName"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        ru.dratevik.app.fragment.ProductSummaryFragment.BundleItemsSimple {
      var id: String? = null
      var quantity: Int? = null
      var shortName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> quantity = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> shortName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An entry missing id, quantity or shortName makes its !! throw, and nothing in this file
      // catches the exception.
      return ru.dratevik.app.fragment.ProductSummaryFragment.BundleItemsSimple(
        id = id!!,
        quantity = quantity!!,
        shortName = shortName!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ru.dratevik.app.fragment.ProductSummaryFragment.BundleItemsSimple
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("quantity")
      IntAdapter.toJson(writer, customScalarAdapters, value.quantity)
      writer.name("shortName")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortName)
    }
  }

  /**
   * Adapter for the category object, which holds one required key, path.
   */
  object Category : Adapter<ru.dratevik.app.fragment.ProductSummaryFragment.Category> {
    val RESPONSE_NAMES: List<String> = listOf(
          "path"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        ru.dratevik.app.fragment.ProductSummaryFragment.Category {
      var path: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> path = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A category object without "path" throws here, because path is still null.
      return ru.dratevik.app.fragment.ProductSummaryFragment.Category(
        path = path!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ru.dratevik.app.fragment.ProductSummaryFragment.Category
    ) {
      // The category object's brackets come from the obj(false) wrapper in the top-level toJson;
      // only the path key is written here.
      writer.name("path")
      StringAdapter.toJson(writer, customScalarAdapters, value.path)
    }
  }
}
