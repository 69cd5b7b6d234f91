/*
 * Converts a product summary between its JSON response form and the ProductShortFragment model,
 * with separate adapters for the badge, category and brand sub-objects. Reading starts in the
 * product adapter's fromJson, which hands the badges, category and brand values to the nested
 * adapters through the obj, list and nullable wrappers; toJson writes back the same shape. In each
 * adapter, the positions in RESPONSE_NAMES are the branch numbers in its fromJson, so the list and
 * the when branches must change together. Required fields are checked with !! only after the whole
 * object has been read, and no adapter keeps state between calls.
 */
package ru.dratevik.app.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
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

/**
 * The product adapter reaches the other three adapters through obj wrappers for its badges,
 * category and brand fields.
 */
public object ProductShortFragmentImpl_ResponseAdapter {
  /**
   * @link ProductShortFragment
   */
  public object ProductShortFragment : Adapter<ru.dratevik.app.fragment.ProductShortFragment> {
    /**
     * Position here is the number matched in fromJson, so selectName returning 7 means "badges".
     * Adding a field takes four edits: append the name here, add a branch with the next index, add
     * a constructor argument and add a write in toJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "alias",
        "availableForOrder",
        "availableForBooking",
        "hasOnlyBookingPrices",
        "hasPricePrefix",
        "canPayOnPickup",
        "badges",
        "category",
        "maxQuantity",
        "expirationDate",
        "url",
        "image",
        "isFavorite",
        "priceTypeID",
        "name",
        "brand",
        "bitrixID",
        "isBundle",
    )

    /**
     * The reader must already be inside the product object, because this method does not open or
     * close it. Keys may arrive in any order, and a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.ProductShortFragment {
      // Each field starts as null so that a key missing from the JSON is still null when the loop
      // ends.
      var id: String? = null
      var alias: String? = null
      var availableForOrder: Boolean? = null
      var availableForBooking: Boolean? = null
      var hasOnlyBookingPrices: Boolean? = null
      var hasPricePrefix: Boolean? = null
      var canPayOnPickup: Boolean? = null
      var badges: List<ru.dratevik.app.fragment.ProductShortFragment.Badge>? = null
      var category: ru.dratevik.app.fragment.ProductShortFragment.Category? = null
      var maxQuantity: Int? = null
      var expirationDate: String? = null
      var url: String? = null
      var image: String? = null
      var isFavorite: Boolean? = null
      var priceTypeID: String? = null
      var name: String? = null
      var brand: ru.dratevik.app.fragment.ProductShortFragment.Brand? = null
      var bitrixID: String? = null
      var isBundle: Boolean? = null
      // The loop runs once per matched key. Any selectName result that is not one of the indices 0
      // to 18 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> alias = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> availableForOrder = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> availableForBooking = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> hasOnlyBookingPrices = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> hasPricePrefix = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> canPayOnPickup = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null gives a null list. Inside a present list, each element must be a badge
          // object, because nullable wraps the list and not its items.
          7 -> badges = Badge.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
          8 -> category = Category.obj(false).nullable().fromJson(reader, customScalarAdapters)
          9 -> maxQuantity = IntAdapter.fromJson(reader, customScalarAdapters)
          // expirationDate, category and badges may stay null, and they are passed to the
          // constructor below without a check.
          10 -> expirationDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          12 -> image = StringAdapter.fromJson(reader, customScalarAdapters)
          13 -> isFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
          14 -> priceTypeID = StringAdapter.fromJson(reader, customScalarAdapters)
          15 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike category, brand has no nullable wrapper, so a product needs a brand object.
          16 -> brand = Brand.obj(false).fromJson(reader, customScalarAdapters)
          17 -> bitrixID = StringAdapter.fromJson(reader, customScalarAdapters)
          18 -> isBundle = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! checks run only here, after the whole object has been read. If a product JSON lacks
      // "url", url stays null and a NullPointerException is thrown at this call, not at the key.
      // If it lacks "badges", the result simply has badges = null.
      return ru.dratevik.app.fragment.ProductShortFragment(
        id = id!!,
        alias = alias!!,
        availableForOrder = availableForOrder!!,
        availableForBooking = availableForBooking!!,
        hasOnlyBookingPrices = hasOnlyBookingPrices!!,
        hasPricePrefix = hasPricePrefix!!,
        canPayOnPickup = canPayOnPickup!!,
        badges = badges,
        category = category,
        maxQuantity = maxQuantity!!,
        expirationDate = expirationDate,
        url = url!!,
        image = image!!,
        isFavorite = isFavorite!!,
        priceTypeID = priceTypeID!!,
        name = name!!,
        brand = brand!!,
        bitrixID = bitrixID!!,
        isBundle = isBundle!!
      )
    }

    /**
     * Writes only the name and value pairs and leaves the enclosing braces to the caller. Keys go
     * out in RESPONSE_NAMES order, and nullable fields are still written, so a null category
     * produces "category": null rather than dropping the key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ru.dratevik.app.fragment.ProductShortFragment,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("alias")
      StringAdapter.toJson(writer, customScalarAdapters, value.alias)
      writer.name("availableForOrder")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.availableForOrder)
      writer.name("availableForBooking")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.availableForBooking)
      writer.name("hasOnlyBookingPrices")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasOnlyBookingPrices)
      writer.name("hasPricePrefix")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPricePrefix)
      writer.name("canPayOnPickup")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canPayOnPickup)
      writer.name("badges")
      // This obj, list and nullable chain must match the badges branch in fromJson, or the written
      // JSON would not read back into the same model.
      Badge.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.badges)
      writer.name("category")
      Category.obj(false).nullable().toJson(writer, customScalarAdapters, value.category)
      writer.name("maxQuantity")
      IntAdapter.toJson(writer, customScalarAdapters, value.maxQuantity)
      writer.name("expirationDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.expirationDate)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("image")
      StringAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("isFavorite")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFavorite)
      writer.name("priceTypeID")
      StringAdapter.toJson(writer, customScalarAdapters, value.priceTypeID)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("brand")
      Brand.obj(false).toJson(writer, customScalarAdapters, value.brand)
      writer.name("bitrixID")
      StringAdapter.toJson(writer, customScalarAdapters, value.bitrixID)
      writer.name("isBundle")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBundle)
    }
  }

  /**
   * @link ProductShortFragment.Badge
   */
  public object Badge : Adapter<ru.dratevik.app.fragment.ProductShortFragment.Badge> {
    /**
     * Index 2 must remain "type", because fromJson sends index 2 to the enum adapter and checks
     * only that field with !!.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "description",
        "title",
        "type",
        "dateEnd",
        "src",
        "color",
    )

    /**
     * Called through Badge.obj once for each element of the badges array. A badge that carries
     * only its type key yields a Badge whose five string fields are all null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.ProductShortFragment.Badge {
      var description: String? = null
      var title: String? = null
      var type: ProductBadgeType? = null
      var dateEnd: String? = null
      var src: String? = null
      var color: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The enum uses its own adapter. This is also
          // the only required value in a badge.
          2 -> type = ProductBadgeType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> dateEnd = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> src = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the badge had no type key, type!! throws, and the exception ends the whole product read
      // at that array element.
      return ru.dratevik.app.fragment.ProductShortFragment.Badge(
        description = description,
        title = title,
        type = type!!,
        dateEnd = dateEnd,
        src = src,
        color = color
      )
    }

    /**
     * Writes all six keys in RESPONSE_NAMES order, including null strings.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ru.dratevik.app.fragment.ProductShortFragment.Badge,
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("type")
      ProductBadgeType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("dateEnd")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.dateEnd)
      writer.name("src")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.src)
      writer.name("color")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
    }
  }

  /**
   * @link ProductShortFragment.Category
   */
  public object Category : Adapter<ru.dratevik.app.fragment.ProductShortFragment.Category> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "path",
    )

    /**
     * For {"path": "a/b"}, selectName returns 0 and path becomes "a/b". The next call ends the
     * loop, and Category(path = "a/b") is returned. For {}, path stays null and the !! below
     * throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.ProductShortFragment.Category {
      var path: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> path = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ru.dratevik.app.fragment.ProductShortFragment.Category(
        path = path!!
      )
    }

    /**
     * Writes the single path key without the surrounding braces, mirroring fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ru.dratevik.app.fragment.ProductShortFragment.Category,
    ) {
      writer.name("path")
      StringAdapter.toJson(writer, customScalarAdapters, value.path)
    }
  }

  /**
   * @link ProductShortFragment.Brand
   */
  public object Brand : Adapter<ru.dratevik.app.fragment.ProductShortFragment.Brand> {
    /**
     * This order gives alias index 0 and name index 1 in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "alias",
        "name",
    )

    /**
     * Both keys are required. A brand object that lacks either one throws at the constructor call,
     * after all of its keys have been read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.ProductShortFragment.Brand {
      var alias: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> alias = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ru.dratevik.app.fragment.ProductShortFragment.Brand(
        alias = alias!!,
        name = name!!
      )
    }

    /**
     * Writes alias and then name, in RESPONSE_NAMES order, leaving the object braces to the obj
     * wrapper or other caller.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ru.dratevik.app.fragment.ProductShortFragment.Brand,
    ) {
      writer.name("alias")
      StringAdapter.toJson(writer, customScalarAdapters, value.alias)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
