/*
 * Converts the main product object of the query between JSON and GetProductQuery.Product. fromJson
 * walks the object once, routing each of the thirteen keys in RESPONSE_NAMES by its index to a
 * scalar adapter or a nested object adapter. It then rewinds to the start of the object and reads
 * the ProductSummaryFragment fields from that same object. Nested adapters that rewind themselves
 * (BundleItem, Bundle, Instructions1) are wrapped with obj(true); the rest use obj(false). toJson
 * writes the thirteen keys in RESPONSE_NAMES order and then lets the fragment adapter append its
 * fields.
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
import ru.dratevik.app.GetProductQuery
import ru.dratevik.app.fragment.ProductSummaryFragment
import ru.dratevik.app.fragment.ProductSummaryFragmentImpl_ResponseAdapter

object `GetProductQuery_ResponseAdapter$Product` : Adapter<GetProductQuery.Product> {
  /**
   * The indexes in this list must match the when branches in fromJson, so adding or reordering a
   * name means renumbering those branches too; for example, index 10 is analogs and index 12 is
   * category.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename", "bundleItems", "bundles", "sku", "pictures", "images", "producerCountry", "nameCureForm", "instructions", "url", "analogs", "tradeForms", "category")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductQuery.Product {
    var typename: String? = null
    var bundleItems: List<GetProductQuery.BundleItem>? = null
    var bundles: List<GetProductQuery.Bundle>? = null
    var sku: String? = null
    var pictures: List<GetProductQuery.Picture>? = null
    var images: List<GetProductQuery.Image>? = null
    var producerCountry: String? = null
    var nameCureForm: String? = null
    var instructions: GetProductQuery.Instructions1? = null
    var url: String? = null
    var analogs: GetProductQuery.Analogs? = null
    var tradeForms: List<GetProductQuery.TradeForm>? = null
    var category: GetProductQuery.Category? = null
    // This is filled only after the rewind, never inside the loop.
    var productSummaryFragment: ProductSummaryFragment? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers each bundle item object so BundleItem can rewind it; list() reads the
        // array, and nullable() lets the whole list be null.
        1 -> bundleItems = `GetProductQuery_ResponseAdapter$BundleItem`.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        2 -> bundles = `GetProductQuery_ResponseAdapter$Bundle`.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        3 -> sku = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> pictures = `GetProductQuery_ResponseAdapter$Picture`.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
        // Unlike pictures, images has no nullable() wrapper, so it must be a JSON array, and it is
        // forced with !! below.
        5 -> images = `GetProductQuery_ResponseAdapter$Image`.obj(false).list().fromJson(reader, customScalarAdapters)
        6 -> producerCountry = StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> nameCureForm = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        8 -> instructions = `GetProductQuery_ResponseAdapter$Instructions1`.obj(true).nullable().fromJson(reader, customScalarAdapters)
        9 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
        // analogs and category are single required objects read without buffering, since their
        // adapters only read plain keys at this level.
        10 -> analogs = `GetProductQuery_ResponseAdapter$Analogs`.obj(false).fromJson(reader, customScalarAdapters)
        11 -> tradeForms = `GetProductQuery_ResponseAdapter$TradeForm`.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
        12 -> category = `GetProductQuery_ResponseAdapter$Category`.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // This returns to the start of the product object, which the Data adapter buffered through
    // obj(true). Without buffering, the keys consumed by the loop could not be read again for the
    // fragment.
    reader.rewind()
    val tmp0_flow = ProductSummaryFragmentImpl_ResponseAdapter.ProductSummaryFragment.fromJson(reader, customScalarAdapters)
    productSummaryFragment = tmp0_flow
    // The required fields (__typename, sku, images, producerCountry, url, analogs, category) are
    // forced with !! and throw if their key was missing; the optional ones pass through as null.
    return GetProductQuery.Product(
      __typename = typename!!,
      bundleItems = bundleItems,
      bundles = bundles,
      sku = sku!!,
      pictures = pictures,
      images = images!!,
      producerCountry = producerCountry!!,
      nameCureForm = nameCureForm,
      instructions = instructions,
      url = url!!,
      analogs = analogs!!,
      tradeForms = tradeForms,
      category = category!!,
      productSummaryFragment = productSummaryFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetProductQuery.Product,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("bundleItems")
    `GetProductQuery_ResponseAdapter$BundleItem`.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.bundleItems)
    writer.name("bundles")
    `GetProductQuery_ResponseAdapter$Bundle`.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.bundles)
    writer.name("sku")
    StringAdapter.toJson(writer, customScalarAdapters, value.sku)
    writer.name("pictures")
    `GetProductQuery_ResponseAdapter$Picture`.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.pictures)
    writer.name("images")
    `GetProductQuery_ResponseAdapter$Image`.obj(false).list().toJson(writer, customScalarAdapters, value.images)
    writer.name("producerCountry")
    StringAdapter.toJson(writer, customScalarAdapters, value.producerCountry)
    writer.name("nameCureForm")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.nameCureForm)
    writer.name("instructions")
    `GetProductQuery_ResponseAdapter$Instructions1`.obj(true).nullable().toJson(writer, customScalarAdapters, value.instructions)
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
    writer.name("analogs")
    `GetProductQuery_ResponseAdapter$Analogs`.obj(false).toJson(writer, customScalarAdapters, value.analogs)
    writer.name("tradeForms")
    `GetProductQuery_ResponseAdapter$TradeForm`.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.tradeForms)
    writer.name("category")
    `GetProductQuery_ResponseAdapter$Category`.obj(false).toJson(writer, customScalarAdapters, value.category)
    // This writes the fragment's fields into the same product object, with no key of its own,
    // after all the named keys.
    ProductSummaryFragmentImpl_ResponseAdapter.ProductSummaryFragment.toJson(writer, customScalarAdapters, value.productSummaryFragment)
  }
}
