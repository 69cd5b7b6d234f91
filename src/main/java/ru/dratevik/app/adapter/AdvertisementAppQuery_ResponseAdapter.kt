/*
 * Converts the AdvertisementAppQuery response between JSON and Kotlin models: Data holds a list of
 * AdvertisementApp entries, and each entry may hold a list of Product items whose fields come from
 * ProductSummaryFragment. Required fields are read with StringAdapter and checked with !!, while
 * trackLink, impLink, title and products go through nullable adapters and may stay null. Products
 * are wrapped with obj(true), which buffers each product object. That buffering lets
 * Product.fromJson rewind, so the fragment adapter can read the same fields again after __typename
 * has been taken.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.AdvertisementAppQuery
import ru.dratevik.app.fragment.ProductSummaryFragmentImpl_ResponseAdapter

public object AdvertisementAppQuery_ResponseAdapter {
  public object Data : Adapter<AdvertisementAppQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("advertisementApp")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AdvertisementAppQuery.Data {
      var _advertisementApp: List<AdvertisementAppQuery.AdvertisementApp>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array element by element, each through obj(false). An empty array
          // yields an empty list, while a missing field leaves null and fails at the !! below.
          0 -> _advertisementApp =
              AdvertisementApp.obj(false).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return AdvertisementAppQuery.Data(
        advertisementApp = _advertisementApp!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AdvertisementAppQuery.Data,
    ) {
      writer.name("advertisementApp")
      AdvertisementApp.obj(false).list().toJson(writer, customScalarAdapters,
          value.advertisementApp)
    }
  }

  public object AdvertisementApp : Adapter<AdvertisementAppQuery.AdvertisementApp> {
    /**
     * The order of these names sets the selectName indices 0 to 7 matched in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "bannerLink",
      "deepLink",
      "trackLink",
      "impLink",
      "advName",
      "erID",
      "title",
      "products"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AdvertisementAppQuery.AdvertisementApp {
      var _bannerLink: String? = null
      var _deepLink: String? = null
      var _trackLink: List<String>? = null
      var _impLink: List<String>? = null
      var _advName: String? = null
      var _erID: String? = null
      var _title: String? = null
      var _products: List<AdvertisementAppQuery.Product>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _bannerLink = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _deepLink = StringAdapter.fromJson(reader, customScalarAdapters)
          // list().nullable() accepts a JSON null for the whole array and returns null, while each
          // element inside a present array must be a non-null string.
          2 -> _trackLink =
              StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _impLink =
              StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> _advName = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _erID = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) is needed here rather than obj(false), because Product.fromJson calls
          // rewind, which works on the buffered copy of each product object.
          7 -> _products =
              Product.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only bannerLink, deepLink, advName and erID are asserted with !!; the other four are
      // passed through as possibly null.
      return AdvertisementAppQuery.AdvertisementApp(
        bannerLink = _bannerLink!!,
        deepLink = _deepLink!!,
        trackLink = _trackLink,
        impLink = _impLink,
        advName = _advName!!,
        erID = _erID!!,
        title = _title,
        products = _products
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AdvertisementAppQuery.AdvertisementApp,
    ) {
      writer.name("bannerLink")
      StringAdapter.toJson(writer, customScalarAdapters, value.bannerLink)
      writer.name("deepLink")
      StringAdapter.toJson(writer, customScalarAdapters, value.deepLink)
      // writer.name returns the writer, so apply runs the nullable list adapter with it as this,
      // and a null trackLink is written as a JSON null.
      writer.name("trackLink")
          .apply { StringAdapter.list().nullable().toJson(this, customScalarAdapters, value.trackLink) }
      writer.name("impLink")
          .apply { StringAdapter.list().nullable().toJson(this, customScalarAdapters, value.impLink) }
      writer.name("advName")
      StringAdapter.toJson(writer, customScalarAdapters, value.advName)
      writer.name("erID")
      StringAdapter.toJson(writer, customScalarAdapters, value.erID)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("products")
          .apply { Product.obj(true).list().nullable().toJson(this,
          customScalarAdapters, value.products) }
    }
  }

  public object Product : Adapter<AdvertisementAppQuery.Product> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AdvertisementAppQuery.Product {
      var _typename: String? = null

      // This first pass keeps only __typename, and the loop ends once selectName returns no index
      // in RESPONSE_NAMES.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Go back to the start of the object so the fragment adapter reads all of its fields
      reader.rewind()
      val productSummaryFragment =
          ProductSummaryFragmentImpl_ResponseAdapter.ProductSummaryFragment.fromJson(reader,
          customScalarAdapters)
      // __typename must have been present in the product object, or !! throws.
      return AdvertisementAppQuery.Product(
        __typename = _typename!!,
        productSummaryFragment = productSummaryFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AdvertisementAppQuery.Product,
    ) {
      // No field name is written before the fragment call, so the fragment adapter writes into the
      // same product object right after __typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ProductSummaryFragmentImpl_ResponseAdapter.ProductSummaryFragment.toJson(writer,
          customScalarAdapters, value.productSummaryFragment)
    }
  }
}
